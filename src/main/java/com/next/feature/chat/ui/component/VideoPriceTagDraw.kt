/*
 * Builds the price tag outline in a draw cache. It takes a rounded rectangle that fills the
 * measured size, adds a small downward triangle centred on the bottom edge, unions the two into
 * one Path and gives that Path to PriceTagPainter. The path is rebuilt only when the cache is
 * invalidated.
 */
package com.next.feature.chat.ui.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation

/**
 * 构建视频通话价格标签形状：圆角矩形 + 底部三角形合并，交给 [PriceTagPainter] 绘制。
 */
private object VideoPriceTagDraw : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Sizes are in dp multiplied by density. At density 2 the triangle is 16px wide and 6px
        // tall, with 8px corners.
        val triangleWidth = 8f * scope.density     // 三角形底部宽度
        val triangleHeight = 3f * scope.density    // 三角形高度
        val cornerRadius = 4f * scope.density      // 圆角半径

        val centerX = scope.size.width * 0.5f

        // 圆角矩形路径
        val roundRectPath = Path().apply {
            addRoundRect(
                RoundRect(
                    0f,
                    0f,
                    scope.size.width,
                    scope.size.height,
                    CornerRadius(cornerRadius, cornerRadius)
                )
            )
        }

        // 三角形路径（凸起朝下）
        val trianglePath = Path().apply {
            moveTo(centerX - triangleWidth / 2, scope.size.height)
            // The tip lies below size.height, so the triangle is drawn triangleHeight outside the
            // layout bounds.
            lineTo(centerX, scope.size.height + triangleHeight)
            lineTo(centerX + triangleWidth / 2, scope.size.height)
            close()
        }

        // 合并路径
        val combinedPath = Path().apply {
            op(roundRectPath, trianglePath, PathOperation.Union)
        }

        return scope.onDrawWithContent(PriceTagPainter(combinedPath))
    }
}
