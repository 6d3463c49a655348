/*
 * Paints one line of text filled by a shader onto a Canvas. The draw lambda measures the text with
 * a framework Paint and stores its width and height in remembered state. The modifier reads that
 * state to size the Canvas, so each measurement feeds the next layout.
 */
package com.next.base.ui.compose

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GradientText(
    text: String,
    fontSize: TextUnit = 24.sp,
    shaderFactory: (Rect) -> Shader = { bounds ->
        LinearGradientShader(
            from = Offset(0f, 0f),
            to = Offset((bounds.right - bounds.left).toFloat(), 0f),
            colors = listOf(
                Color.Red,
                Color.Green,
                Color.Blue,
                Color.Yellow,
                Color.Cyan
            ),
            colorStops = null,
            tileMode = TileMode.Clamp
        )
    }
) {
    val textWidth = remember { mutableStateOf(0.dp) }
    val textHeight = remember { mutableStateOf(0.dp) }

    // Padding is a fifth of the measured height on every side; e.g. text 30dp tall gets 6dp of
    // padding.
    val modifier = Modifier
        .padding(textHeight.value / 5)
        .width(textWidth.value)
        .height(textHeight.value)

    // The state holders are keys but stay the same objects, so the lambda is rebuilt only when the
    // font size, text or shader factory changes.
    val drawScope = remember(fontSize, text, textWidth, textHeight, shaderFactory) {
        { scope: DrawScope ->
            val canvas = scope.drawContext.canvas.nativeCanvas
            val paint = androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                // Converting sp to pixels with the scope's density makes the bounds come out in
                // pixels.
                textSize = with(scope) { fontSize.toPx() }
            }
            val bounds = Rect()
            paint
                .getTextBounds(
                    text,
                    0,
                    text.length,
                    bounds
                )
            // The pixel bounds are turned back into dp so the modifier can use them.
            textWidth.value = with(scope) { (bounds.right - bounds.left).toDp() }
            textHeight.value = with(scope) { (bounds.bottom - bounds.top).toDp() }
            // The factory gets the ink bounds, so the default gradient spans exactly the measured
            // text width.
            paint.shader = shaderFactory(bounds)
            val fontMetrics = paint.fontMetrics
            val textHeight = fontMetrics.bottom - fontMetrics.top
            // baseline that centres the text vertically in the canvas
            val y = (scope.size.height / 2) + (textHeight / 2 - fontMetrics.bottom)
            canvas.drawText(text, 0f, y, paint)
        }
    }
    Canvas(
        modifier = modifier,
        onDraw = drawScope
    )
}
