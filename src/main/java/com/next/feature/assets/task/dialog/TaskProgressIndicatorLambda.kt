/*
 * Draws a step progress bar: a full-width track line, a second line from the left edge toward the
 * last filled dot, then count dots spread from edge to edge, with the first filled dots in
 * activeColor.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.aZi
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class TaskProgressIndicatorLambda(
    private val size: Dp,
    private val lineSize: Dp,
    private val count: Int,
    private val filled: Int,
    private val color: Color,
    private val activeColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Here size is DrawScope's canvas size, so the constructor's Dp size needs the this@
            // qualifier below.
            val width = size.width
            val dotSize = this@TaskProgressIndicatorLambda.size.toPx()
            val radius = dotSize / 2
            val gaps = (count - 1).toFloat()
            // Count must be at least 2, because gaps is a divisor. For example, a 300px width with
            // 5 dots of 20px gives a spacing of (300−100)/4 = 50.
            val spacing = (width - count * dotSize) / gaps
            // Full track behind the dots
            drawLine(
                color,
                Offset(0.0f, center.y),
                Offset(width, center.y),
                lineSize.toPx()
            )
            // Track segment up to the last filled dot
            val step = size.width / gaps
            drawLine(
                aZi.rg,
                Offset(0.0f, center.y),
                Offset(step * (filled - 1), center.y),
                lineSize.toPx()
            )
            for (i in 0 until count) {
                val index = i.toFloat()
                // In that example the centers fall at 10, 80, 150, 220 and 290, so the first and
                // last dots touch the edges.
                val dotCenter = Offset(index * dotSize + (spacing * index + radius), center.y)
                val dotColor = if (filled > i) activeColor else color
                drawCircle(dotColor, radius, dotCenter)
            }
        }
    }
}
