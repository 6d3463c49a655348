/*
 * Draws content, then a rounded scrollbar from caller-supplied total, visible and scrolled lengths
 * rather than from a ScrollState. It fits lists whose extent is measured some other way. The
 * orientation parameter picks a bar beside the right edge or below the bottom edge. Alpha is read
 * from a State on each draw.
 */
package com.next.base.ui.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class `ModifierExtKt$drawScrollbar$2$1`(
    @JvmField val totalSize: Float,
    @JvmField val visibleSize: Float,
    @JvmField val thickness: Dp,
    @JvmField val scrollOffset: Float,
    @JvmField val orientation: Orientation,
    @JvmField val color: Color,
    @JvmField val alpha: State<Float>
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // Nothing to draw when there is no content, no viewport, or the content already fits.
        if (totalSize <= 0f) return
        if (visibleSize <= 0f || totalSize <= visibleSize) return
        // Thickness is converted with the draw scope's density, so the same Dp gives the same
        // physical width on any screen.
        val actualThickness = with(scope) { thickness.toPx() }
        // Example: visible 400, total 1600 gives 100px, raised to 10dp (capped at the visible size)
        // if smaller. Scrolled 600 of
        // the 1200 range then puts it at 0.5 * 300 = 150px.
        val scrollbarLength = (visibleSize / totalSize * visibleSize).coerceIn(with(scope) { 10.dp.toPx() }.coerceAtMost(visibleSize)..visibleSize)
        // Fraction of the scrollable range already passed, mapped onto the free track length
        val scrollbarOffset = (scrollOffset / (totalSize - visibleSize)).coerceIn(0f, 1f) * (visibleSize - scrollbarLength)
        // Both branches use the same length and offset; only the axis they are applied to is
        // swapped.
        when (orientation) {
            Orientation.Vertical -> {
                val halfThickness = actualThickness / 2
                // The bar begins half a thickness beyond the right edge, outside the content
                // bounds, and its rounded ends use half the thickness as radius.
                scope.drawRoundRect(
                    color = color,
                    topLeft = Offset(scope.size.width + halfThickness, scrollbarOffset),
                    size = Size(actualThickness, scrollbarLength),
                    cornerRadius = CornerRadius(halfThickness, halfThickness),
                    alpha = alpha.value
                )
            }
            Orientation.Horizontal -> {
                val halfThickness = actualThickness / 2
                scope.drawRoundRect(
                    color = color,
                    topLeft = Offset(scrollbarOffset, scope.size.height + halfThickness),
                    size = Size(scrollbarLength, actualThickness),
                    cornerRadius = CornerRadius(halfThickness, halfThickness),
                    alpha = alpha.value
                )
            }
        }
    }
}
