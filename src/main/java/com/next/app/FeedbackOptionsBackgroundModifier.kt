/*
 * Adds the theme's background color, with rounded corners, to a modifier for the feedback type
 * options container.
 */
package com.next.app

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import com.next.base.ui.compose.appColors

/**
 * 反馈类型选项容器的背景修饰器（底色、圆角）
 */
private object FeedbackOptionsBackgroundModifier : Function3<Modifier, Composer, Int, Modifier> {
    override operator fun invoke(modifier: Modifier, c: Composer, u: Int): Modifier {
        c.startReplaceableGroup(-516646885)
        val colors = c.consume(appColors)
        // The Int overload of RoundedCornerShape takes a percent, so a box 40dp tall gets 12dp
        // corners.
        val result = modifier.background(colors.backgroundColor, RoundedCornerShape(30))
        c.endReplaceableGroup()
        return result
    }
}
