/*
 * Draws one 1.3dp strip along the top edge and one starting 2dp above the bottom edge, both with
 * the same horizontal gradient. It is shaped as a DrawScope function, so an instance can be passed
 * wherever a draw lambda is expected.
 */
package com.next.feature.design.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// 上下边缘的高亮光效
internal class CommonHighlightBorderBg : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val borderWidth = 1.3f.dp.toPx()
            // The middle stop is fully transparent, so each strip is darkest at its ends and clear
            // at the centre.
            val brush = Brush.horizontalGradient(
                0f to Color.Transparent.copy(alpha = 0.3f),
                0.5f to Color(0x00000000),
                1f to Color.Transparent.copy(alpha = 0.3f),
                endX = size.width
            )
            drawRect(
                brush,
                topLeft = Offset(0f, 0f),
                size = Size(size.width, borderWidth)
            )
            drawRect(
                brush,
                topLeft = Offset(0f, size.height - 2.dp.toPx()), // 底部位置
                size = Size(size.width, borderWidth)
            )
        }
    }
}
