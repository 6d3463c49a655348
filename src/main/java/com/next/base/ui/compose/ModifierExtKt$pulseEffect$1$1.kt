/*
 * Draws the shape's outline filled with a brush, scaled about the center by an animated factor and
 * at an animated alpha. Both values are read on every draw, so only the drawing repeats as they
 * animate.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class `ModifierExtKt$pulseEffect$1$1`(
        @JvmField val shape: Shape,
        @JvmField val scale: State<Float>,
        @JvmField val brush: Brush,
        @JvmField val alpha: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val outline = shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
        val scaleValue = scale.value
        val pivot = drawScope.center
        val drawContext = drawScope.drawContext
        val previousSize = drawContext.size
        // Saving the canvas before the scale and restoring it after confines the transform to this
        // outline. The draw-context size is also put back, so later drawing sees the original
        // bounds.
        drawContext.canvas.save()
        drawContext.transform.scale(scaleValue, scaleValue, pivot)
        drawScope.drawOutline(outline, brush, alpha.value)
        drawContext.canvas.restore()
        drawContext.size = previousSize
    }
}
