/*
 * Shrinks a single Text until its layout stops overflowing, hides the text while it shrinks, and
 * reports the final size through onResize. Each overflowing layout lowers the remembered size,
 * which recomposes and lays out again, and a remembered flag read by the draw modifier decides
 * whether anything is painted.
 */
package com.next.base.ui.compose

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/**
 * 字号确定后通过 [onResize] 回调最终字号。
 */
@Composable
fun AutoResizedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    gravity: TextAlign? = null,
    fontWeight: FontWeight? = null,
    maxLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
    onResize: (TextUnit) -> Unit,
) {
    val baseFontSize = MaterialTheme.typography.bodyLarge.fontSize
    // 初始字号
    val textSizeState: MutableState<TextUnit> = remember {
        // An explicit fontSize wins; otherwise the theme's bodyLarge size is the starting point,
        // for example 16.sp.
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
                    // Painted only after a layout pass settles, so the sizes tried along the way
                    // never appear.
                    drawContent()
                }
            },
        color = color,
        fontSize = textSizeState.value,
        fontWeight = fontWeight,
        textAlign = gravity,
        maxLines = maxLines,
        onTextLayout = { layoutResult ->
            // 溢出时按 0.95 倍缩小字号，最小到 4sp
            if (layoutResult.hasVisualOverflow) {
                if (textSizeState.value > 4.sp) {
                    // Each step keeps 95% of the size, so 16.sp becomes 15.2.sp and then 14.44.sp.
                    // The check runs before the cut, so 4.1.sp can drop to 3.895.sp, and the next
                    // overflowing layout then stops.
                    textSizeState.value = textSizeState.value * 0.95f
                } else {
                    visibleState.value = true
                    // The size can go no lower, so the text is shown and reported even though it
                    // still overflows.
                    onResize(textSizeState.value)
                }
            } else {
                visibleState.value = true
                onResize(textSizeState.value)
            }
        },
        style = style,
    )
}
