// Missing design-system text field written from its callers (CommonInputField, ChatInputBar): a borderless BasicTextField with a placeholder.
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The text is drawn in textColor over textStyle; placeholder shows while value is empty. The field
 * has no background or border of its own: its container draws them.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    horizontalPadding: Dp = 12.dp,
    cursorBrush: Brush = SolidColor(textColor),
    placeholder: (@Composable () -> Unit)? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle.copy(color = if (textColor != Color.Unspecified) textColor else textStyle.color),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        minLines = minLines,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Box(Modifier.padding(horizontal = horizontalPadding), contentAlignment = Alignment.CenterStart) {
                if (value.isEmpty()) placeholder?.invoke()
                innerTextField()
            }
        },
    )
}
