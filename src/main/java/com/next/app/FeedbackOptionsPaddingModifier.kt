/*
 * Draws a 2dp border in the theme's border color around a modifier, using the same 30 percent
 * rounded corners as the options background.
 */
package com.next.app

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import com.next.base.ui.compose.appColors

/**
 * 反馈类型选项容器的描边和圆角修饰器
 */
private object FeedbackOptionsPaddingModifier : Function3<Modifier, Composer, Int, Modifier> {
    override operator fun invoke(modifier: Modifier, c: Composer, u: Int): Modifier {
        c.startReplaceableGroup(-1084619108)
        // Reads the current appColors from the composition, so the border follows whichever colors
        // are provided above it.
        val colors = c.consume(appColors)
        val result = modifier.border(2.dp, colors.borderColor, RoundedCornerShape(30))
        c.endReplaceableGroup()
        return result
    }
}
