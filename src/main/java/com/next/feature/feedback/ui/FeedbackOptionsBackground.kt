/*
 * Modifier transform that fills a feedback option with a rounded 30dp background in the
 * color_A281FF resource.
 */
package com.next.feature.feedback.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorResource
import com.next.lovey.R

/**
 * 背景修饰符类
 */
internal object FeedbackOptionsBackground : ((Modifier, Composer, Int) -> Modifier) {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The color lookup sits inside a replaceable group with a fixed key; this start must stay
        // paired with the end call below, or the composer's groups go out of balance.
        composer.startReplaceableGroup(1545074768)
        val composable = modifier.background(
            color = colorResource(R.color.color_A281FF, composer, 0),
            shape = RoundedCornerShape(30.dp)
        )
        composer.endReplaceableGroup()
        return composable
    }
}
