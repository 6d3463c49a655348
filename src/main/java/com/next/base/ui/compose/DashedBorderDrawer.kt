/*
 * Draws a dashed rounded-rectangle outline and can be passed wherever a (DrawScope) -> Unit draw
 * block is accepted. The stroke width and corner radius are given in dp and converted to pixels on
 * each call. The color is used as given.
 */
package com.next.base.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DashedBorderDrawer(private val width: Float, private val cornerRadius: Float, private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val canvas = drawContext.canvas
            val paint = Paint().apply {
                color = this@DashedBorderDrawer.color
                style = PaintingStyle.Stroke
                strokeWidth = width.dp.toPx()
                // The 8dp dash length is converted to pixels, while the 10F gap value is passed
                // through directly as pixels.
                pathEffect = PathEffect.dashPathEffect(
                    intervals = floatArrayOf(8.0.dp.toPx(), 10.0F),
                    phase = 0F
                )
            }
            // Each side is inset by half the stroke width so the centred stroke stays inside the
            // bounds; for example, a width of 2 at density 2 gives a 4px stroke and a 2px inset.
            canvas.drawRoundRect(
                left = width.dp.toPx() / 2,
                top = width.dp.toPx() / 2,
                right = size.width - width.dp.toPx() / 2,
                bottom = size.height - width.dp.toPx() / 2,
                radiusX = cornerRadius.dp.toPx(),
                radiusY = cornerRadius.dp.toPx(),
                paint = paint,
            )
        }
    }
}
