/*
 * Composed modifier that frames content in a 2dp border with 30dp rounded corners and fills it
 * with a faint white. Both colors are read from resources through the given composer inside one
 * replaceable group.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.ResourcesKt
import com.next.lovey.R

internal object FloatingBorderModifier : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        composed: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceableGroup(1474318026)
        val borderColor = ResourcesKt.colorResource(
            R.color.color_white_10,
            composer,
            0
        )
        // One shape serves both the border and the background, so the fill stays inside the same
        // rounded outline that the border draws.
        val borderShape = RoundedCornerShape(30.dp)
        val modifier = composed
            .border(2.dp, borderColor, borderShape)
            .background(
                ResourcesKt.colorResource(
                    R.color.color_white_5,
                    composer,
                    0
                ),
                borderShape
            )
        composer.endReplaceableGroup()
        return modifier
    }
}
