/*
 * Draw action that paints a light gray line along the bottom edge, from x 0 to the full width at y
 * equal to the height.
 */
package com.next.app

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// 在底部画一条线，再绘制内容
internal object PinnedBarDrawAction : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawLine(
            Color.LightGray,
            Offset(0f, scope.size.height),
            Offset(scope.size.width, scope.size.height),
        )
        // The content is drawn after the line, so it lies on top wherever they overlap.
        scope.drawContent()
    }
}
