/*
 * Builds a styled outlined text field for Compose, with an optional title above it and an optional
 * alert row below it. The first function does all the drawing. It reads the text from a State on
 * each recomposition and reports edits through onValueChange, turning them into digits only when a
 * number keyboard is set. The two overloads below only rename their parameters onto the first
 * function's parameters. The third also calls onTextChanged after each forwarded edit. A
 * remembered focus flag turns each later loss of focus into an onClick call.
 */
@file:JvmName("CommonTextFieldKt")

package com.next.feature.design.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.colorFromRes
import com.next.base.ui.compose.painterResource as painterFromRes
import com.next.lovey.R

/**
 * The general field that both overloads delegate to. Its maxLength value is used as the corner
 * radius in dp for both the border and the field shape, so the default of 30 gives 30.dp corners.
 * The readonly value is passed as singleLine.
 */
@Composable
fun CommonTextField(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    labelText: String? = null,
    enabled: Boolean = false,
    maxLength: Int = 30,
    readonly: Boolean = true,
    placeholderText: String? = null,
    placeholderStyle: TextStyle? = null,
    minLines: Int = R.color.color_white_100,
    maxLines: Int = R.color.color_white_100,
    leadingIconModifier: Modifier = Modifier.height(60.dp),
    errorText: String? = null,
    text: State<String>,
    textStyle: TextStyle? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
    ),
    onValueChange: (String) -> Unit,

) {

    // Remembered so the flag survives recomposition. Losing it on recomposition would make the
    // next loss of focus look like the first event and skip onClick.
    var focused by remember { mutableStateOf(false) }

    // The children are stacked top to bottom in this order: the optional title, the field, a fixed
    // spacer, and the optional alert row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title and the 10 spacing after it appear only when placeholderText is non-null. An
        // empty string still takes up the space.
        if (placeholderText != null) {
            // Without a placeholderStyle, the title is drawn white at 24sp with normal weight.
            Text(
                text = placeholderText,
                style = placeholderStyle ?: TextStyle(
                    color = colorFromRes(R.color.color_white_100),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal,
                ),
            )
            // Only the title branch adds this gap; the gap below the field is added separately.
            VerticalSpacer(10)
        }

        // The container colors come from minLines and maxLines, which both default to
        // color_white_100; the borders are transparent because the border modifier draws them.
        val colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colorFromRes(R.color.color_black_100),
            unfocusedTextColor = colorFromRes(R.color.color_black_100),
            disabledTextColor = colorFromRes(R.color.color_black_100),
            focusedContainerColor = colorFromRes(minLines),
            unfocusedContainerColor = colorFromRes(maxLines),
            cursorColor = colorFromRes(R.color.color_black_10),
            errorCursorColor = Color.Transparent,
            focusedBorderColor = colorFromRes(R.color.transparent),
            unfocusedBorderColor = colorFromRes(R.color.transparent),
            disabledBorderColor = colorFromRes(R.color.transparent),
            errorBorderColor = colorFromRes(R.color.transparent),
        )

        // The field shows text.value and keeps no text of its own. A keystroke appears only after
        // the caller writes the new value back into the State, as the preview does.
        OutlinedTextField(
            value = text.value,
            onValueChange = { input ->
                // A number keyboard lets only digits through.
                val filtered = if (keyboardOptions.keyboardType == KeyboardType.Number) {
                    // Filtering happens before the caller sees the input, so pasting "12a3" passes
                    // "123" on. Other keyboard types, including Decimal or Phone, are passed
                    // through unchanged.
                    input.filter { it.isDigit() }
                } else {
                    input
                }
                onValueChange(filtered)
            },
            modifier = leadingIconModifier
                .fillMaxWidth()
                .border(
                    3.dp,
                    if (enabled) colorFromRes(R.color.color_FF587B) else colorFromRes(R.color.color_white_10),
                    RoundedCornerShape(maxLength.dp),
                )
                .onFocusChanged {
                    // The first focus event only arms the flag; later losses of focus are reported.
                    if (!it.isFocused && focused) {
                        // onClick runs only on the transition to unfocused, and never while the
                        // field is gaining or holding focus.
                        onClick()
                    }
                    // The flag is set on every event and never cleared. So for the sequence focus,
                    // blur, focus, blur, onClick runs twice.
                    focused = true
                },
            textStyle = textStyle ?: TextStyle(
                color = colorFromRes(R.color.color_black_100),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            ),
            placeholder = {
                if (!errorText.isNullOrEmpty()) {
                    // Material shows the placeholder only while the field is empty, so errorText
                    // acts as an in-field hint. It takes size, weight and alignment from textStyle
                    // where those are set, and otherwise uses 24sp, bold and centered, in a fixed
                    // grey-black color.
                    Text(
                        text = errorText,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorFromRes(R.color.color_black_40),
                        fontSize = textStyle?.fontSize ?: 24.sp,
                        fontWeight = textStyle?.fontWeight ?: FontWeight.Bold,
                        textAlign = textStyle?.textAlign ?: TextAlign.Center,
                    )
                }
            },
            keyboardOptions = keyboardOptions,
            singleLine = readonly,
            shape = RoundedCornerShape(maxLength.dp),
            colors = colors,
        )
        // This spacer is always drawn, even when no alert row follows.
        VerticalSpacer(10)

        // Both conditions are needed: enabled also turns the border to color_FF587B, so the alert
        // row only ever appears together with that border color.
        if (enabled && labelText != null) {
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon comes before the label and is vertically centered with it in the row.
                Image(
                    painter = painterFromRes(R.drawable.icon_feedback_alert),
                    contentDescription = "alert",
                )
                // The horizontal padding keeps 3.dp between the icon and the text.
                Text(
                    text = labelText,
                    modifier = Modifier.padding(horizontal = 3.dp),
                    style = TextStyle(
                        color = colorFromRes(R.color.color_FF587B),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                    ),
                )
            }
        }
    }

}

/** The titled single-line field: the title above, the hint while the field is empty. */
@Composable
fun CommonTextField(
    modifier: Modifier,
    title: String,
    titleStyle: TextStyle,
    hint: String,
    content: State<String>,
    onUpdate: (String) -> Unit,
    innerTextStyle: TextStyle,
    fieldModifier: Modifier,
) = CommonTextField(
    modifier = modifier,
    placeholderText = title,
    placeholderStyle = titleStyle,
    errorText = hint,
    text = content,
    textStyle = innerTextStyle,
    leadingIconModifier = fieldModifier,
    onValueChange = onUpdate,
)

/**
 * The form field of the feedback page: hint shows while it is empty, the border turns red on
 * isError, and onTextChanged runs after every edit. placeholder is the same text as hint there.
 */
@Composable
fun CommonTextField(
    modifier: Modifier,
    onTextChanged: () -> Unit,
    placeholder: String? = null,
    isError: Boolean = false,
    cornerRadius: Int,
    singleLine: Boolean,
    textFieldModifier: Modifier,
    hint: String,
    text: State<String>,
    textStyle: TextStyle,
    onValueChange: (String) -> Unit,
) = CommonTextField(
    modifier = modifier,
    enabled = isError,
    maxLength = cornerRadius,
    readonly = singleLine,
    leadingIconModifier = textFieldModifier,
    errorText = hint,
    text = text,
    textStyle = textStyle,
    onValueChange = {
        onValueChange(it)
        onTextChanged()
    },
)

/**
 * A preview of the general field with the title "Username". It has no alert row and uses the
 * color_white_10 border, because enabled keeps its default of false.
 */
@Composable
@Preview
private fun UserNameFieldPreview() {
    // This remembered state is written back in onValueChange, which lets typing in the preview
    // update the shown text.
    val text = remember { mutableStateOf("test") }

    // The number keyboard filter is not active here, because keyboardOptions keeps its Text
    // default.
    CommonTextField(
        modifier = Modifier.padding(horizontal = 45.dp),
        text = text,
        onValueChange = { text.value = it },
        placeholderText = "Username",
        leadingIconModifier = Modifier.height(60.dp),
    )
}
