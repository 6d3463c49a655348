// Missing composable, written from its callers (LoginPasswordField, BottomBarComponent, WdDataPanelKt): the app's
// text field on BasicTextField; each caller sets only the parts it uses.
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A text field that keeps at most maxLength characters and reports focus changes. By default the
 * text sits in backgroundModifier with horizontalPadding (plus endPadding dp at the end), label
 * shows while the value is empty, and suffix and trailingIcon follow the text; decorationBox, when
 * given, lays the field out instead. maxLines 1 makes it single-line.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    suffix: @Composable () -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
    textColor: Color = Color.Unspecified,
    maxLength: Int = Int.MAX_VALUE,
    onFocusChanged: (Boolean) -> Unit = {},
    endPadding: Int = 0,
    textStyle: TextStyle = TextStyle.Default,
    fontSize: TextUnit = TextUnit.Unspecified,
    label: @Composable () -> Unit = {},
    minLines: Int = 1,
    trailingIcon: @Composable () -> Unit = {},
    backgroundModifier: @Composable (Modifier) -> Modifier = { it },
    horizontalPadding: Dp = 0.dp,
    imeAction: ImeAction = ImeAction.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null,
) {
    BasicTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier.onFocusChanged { onFocusChanged(it.isFocused) },
        textStyle = textStyle.merge(TextStyle(color = textColor, fontSize = fontSize)),
        keyboardOptions = if (imeAction == ImeAction.Default) keyboardOptions else keyboardOptions.copy(imeAction = imeAction),
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        minLines = minLines,
        decorationBox = decorationBox ?: { innerTextField ->
            Row(
                modifier = backgroundModifier(Modifier)
                    .padding(start = horizontalPadding, end = horizontalPadding + endPadding.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    if (value.isEmpty()) label()
                    innerTextField()
                }
                suffix()
                trailingIcon()
            }
        },
    )
}
