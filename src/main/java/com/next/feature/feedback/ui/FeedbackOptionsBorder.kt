/*
 * Modifier transform for a feedback option: a 2dp outline over a fill, both in color_A281FF with
 * 30dp rounded corners.
 */
package com.next.feature.feedback.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorResource
import com.next.lovey.R

/**
 * 边框修饰符类
 */
internal object FeedbackOptionsBorder : ((Modifier, Composer, Int) -> Modifier) {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(871007983)
        // The border comes before the background in the chain, so it draws on top of the fill.
        // copy sets alpha outright rather than scaling it, giving 0.1 for the outline and 0.05 for
        // the fill whatever the resource's own alpha is.
        val composable = modifier
            .border(
                width = 2.dp,
                color = colorResource(R.color.color_A281FF, composer, 0).copy(alpha = 0.1f),
                shape = RoundedCornerShape(30.dp)
            )
            .background(
                color = colorResource(R.color.color_A281FF, composer, 0).copy(alpha = 0.05f),
                shape = RoundedCornerShape(30.dp)
            )
        // Closes the group opened above, and it must stay paired with that start.
        composer.endReplaceableGroup()
        return composable
    }
}
