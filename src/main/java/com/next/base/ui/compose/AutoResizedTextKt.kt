/*
 * Auto-shrinking text for a String and for an AnnotatedString with inline content, both running
 * the same loop. Text is laid out, and while the layout overflows the font size is set to 95% of
 * itself, which recomposes and lays out again. A draw modifier hides the text until a pass fits or
 * the size is at or below 4.sp. The size state is remembered per text and size inputs, while the
 * visibility flag is remembered once, so after it turns true later shrink passes are drawn.
 * Neither function reports the final size.
 */
@file:JvmName("AutoResizedTextKt")

package com.next.base.ui.compose

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

@Composable
fun AutoResizedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    fontWeight: FontWeight? = null,
    maxLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
) {
    // Fallback size when fontSize is unspecified; the remember below starts again from it
    // whenever it changes.
    val baseFontSize = MaterialTheme.typography.bodyLarge.fontSize
    // 初始字号
    val textSizeState: MutableState<TextUnit> = remember(text, fontSize, baseFontSize) {
        // A new text or fontSize starts again from the initial size.
        mutableStateOf(if (!fontSize.isUnspecified) fontSize else baseFontSize)
    }
    // 字号确定之前不绘制
    val visibleState: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    Text(
        text,
        modifier = modifier
            .drawWithContent {
                // Painting is skipped while hidden, so oversized intermediate layouts stay off
                // screen.
                if (visibleState.value) {
                    drawContent()
                }
            },
        color = color,
        fontSize = textSizeState.value,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = { layoutResult ->
            // 溢出时按 0.95 倍缩小字号，最小到 4sp
            if (layoutResult.hasVisualOverflow) {
                if (textSizeState.value > 4.sp) {
                    // Each overflow keeps 95% of the current size: 16.sp becomes 15.2.sp, then
                    // 14.44.sp. After 28 steps 16.sp falls to about 3.8.sp, and the loop stops
                    // there.
                    textSizeState.value = textSizeState.value * 0.95f
                } else {
                    // At or below 4.sp the text is shown even though it still overflows.
                    visibleState.value = true
                }
            } else {
                visibleState.value = true
            }
        },
        style = style,
    )
}

/**
 * Works like the String version, but takes styled text and passes inlineContent to Text, so inline
 * placeholders count toward the overflow check.
 */
@Composable
fun AutoResizedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    fontWeight: FontWeight? = null,
    maxLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    val baseFontSize = MaterialTheme.typography.bodyLarge.fontSize
    // 初始字号
    val textSizeState: MutableState<TextUnit> = remember(text, fontSize, baseFontSize) {
        // The text is also a key here, so changed styled text starts again from the initial size.
        mutableStateOf(if (!fontSize.isUnspecified) fontSize else baseFontSize)
    }
    // 字号确定之前不绘制
    val visibleState: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    Text(
        text,
        modifier = modifier
            .drawWithContent {
                if (visibleState.value) {
                    drawContent()
                }
            },
        color = color,
        fontSize = textSizeState.value,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = { layoutResult ->
            // 溢出时按 0.95 倍缩小字号，最小到 4sp
            if (layoutResult.hasVisualOverflow) {
                if (textSizeState.value > 4.sp) {
                    // Uses the same 95% step and 4.sp floor as the String version, so the two
                    // versions settle on the same size for the same content.
                    textSizeState.value = textSizeState.value * 0.95f
                } else {
                    visibleState.value = true
                }
            } else {
                visibleState.value = true
            }
        },
        style = style,
    )
}
