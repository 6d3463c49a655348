/*
 * Draw callback that fills a fixed Path with a yellow-to-orange gradient; VideoPriceTagDraw builds
 * the path in its cache scope and hands an instance to onDrawWithContent.
 */
package com.next.feature.chat.ui.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * 用 `Color(0xFFFFEB94)` + `Color(0xFFFAAD1D)` 的线性渐变填充视频通话价格标签形状。
 */
internal class PriceTagPainter(
    private val path: Path,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Offset.Infinite as the end point makes the gradient run diagonally from the top-left to
        // the bottom-right corner of the draw area.
        scope.drawPath(
            path = path,
            brush = Brush.linearGradient(
                colors = listOf(Color(0xFFFFEB94), Color(0xFFFAAD1D)),
                start = Offset.Zero,
                end = Offset.Infinite
            )
        )
    }
}
