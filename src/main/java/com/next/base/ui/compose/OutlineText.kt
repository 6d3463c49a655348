/*
 * Draws text with a stroked outline by painting the same layout twice. The Text composable reports
 * its layout through onTextLayout into a remembered state. A drawBehind modifier reads that state
 * to stroke the glyphs underneath the filled text.
 */
package com.next.base.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

@OptIn(ExperimentalTextApi::class)
@Composable
fun OutlinedText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
    outlineStyle: Stroke = Stroke(),
    outlineColor: Color = Color.Black,
) {
    // This starts as null, so a draw pass before the first layout paints no outline. Writing it
    // from onTextLayout invalidates the drawBehind block, which reads it.
    val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Draws the laid out text a second time with the outline stroke, behind the text itself
    val canvasModifier = modifier.drawBehind {
        val layoutResult = textLayoutResultState.value
        if (layoutResult != null) {
            // The Stroke draw style paints only the glyph edges, in outlineColor.
            drawText(
                textLayoutResult = layoutResult,
                color = outlineColor,
                drawStyle = outlineStyle,
            )
        }
    }

    Text(
        text = text,
        modifier = canvasModifier,
        maxLines = maxLines,
        style = style,
        onTextLayout = { textLayoutResultState.value = it },
    )
}
