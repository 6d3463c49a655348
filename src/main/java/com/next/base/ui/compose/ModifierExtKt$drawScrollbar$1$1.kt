/*
 * Draws a component's content, then a rounded scrollbar over it, sized and placed from a
 * ScrollState. Viewport size and maximum scroll give the visible and total lengths. Their ratio
 * sets the bar's length, and the scroll fraction sets its position along the free track. The alpha
 * is read from a State on each draw, so it can fade without rebuilding this object.
 */
package com.next.base.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class `ModifierExtKt$drawScrollbar$1$1`(
    @JvmField val scrollState: ScrollState,
    @JvmField val thickness: Dp,
    @JvmField val color: Color,
    @JvmField val alpha: State<Float>
) : (ContentDrawScope) -> Unit {
    /**
     * Set at construction; chooses which axis the bar runs along and which edge it sits beside.
     */
    @JvmField val orientation: Orientation = Orientation.Vertical

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val visibleSize = scrollState.viewportSize.toFloat()
        val totalSize = scrollState.maxValue + visibleSize
        // Skips the bar when there is nothing to scroll; passing this check also means maxValue is
        // above zero, so the division below is defined.
        if (totalSize <= 0f || visibleSize <= 0f || totalSize <= visibleSize) return
        val actualThickness = with(scope) { thickness.toPx() }
        val scrollbarHeightRatio = visibleSize / totalSize
        // Example: viewport 400, maxValue 1200 gives total 1600 and length 0.25 * 400 = 100px,
        // raised to at least 10dp but never beyond the viewport.
        val scrollbarHeight = (scrollbarHeightRatio * visibleSize).coerceIn(with(scope) { 10.dp.toPx() }.coerceAtMost(visibleSize)..visibleSize)
        // Example: value 600 of 1200 gives 0.5 * (400 - 100) = 150px from the top.
        val scrollbarOffset = scrollState.value.toFloat() / scrollState.maxValue * (visibleSize - scrollbarHeight)
        when (orientation) {
            Orientation.Vertical -> {
                val halfThickness = actualThickness / 2
                // The x position is half a thickness past the content's right edge, so the bar is
                // drawn outside the measured bounds.
                scope.drawRoundRect(
                    color = color,
                    topLeft = Offset(scope.size.width + halfThickness, scrollbarOffset),
                    size = Size(actualThickness, scrollbarHeight),
                    cornerRadius = CornerRadius(halfThickness, halfThickness),
                    alpha = alpha.value
                )
            }
            Orientation.Horizontal -> {
                val halfThickness = actualThickness / 2
                scope.drawRoundRect(
                    color = color,
                    topLeft = Offset(scrollbarOffset, scope.size.height + halfThickness),
                    size = Size(scrollbarHeight, actualThickness),
                    cornerRadius = CornerRadius(halfThickness, halfThickness),
                    alpha = alpha.value
                )
            }
        }
    }
}
