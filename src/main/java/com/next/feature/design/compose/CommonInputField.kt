/*
 * Renders a rounded, bordered single-row input with an optional title above it and an optional
 * warning-icon error line below it. Focus state is kept locally and drives the border width, the
 * border colour and the flag passed to the leading and trailing icon slots. Each edit is cut to
 * maxLength before it reaches the caller's onValueChange.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.appColorResource
import com.next.base.ui.compose.appStringResource
import com.next.lovey.R
import dimens.dpToSp

/**
 * The caller owns the text: value is shown as given, and edits only appear once the caller passes
 * the new string back in. The default maxLength of Int.MAX_VALUE means no practical truncation.
 */
@Composable
fun CommonInputField(
    modifier: Modifier = Modifier,
    value: String,
    titleRes: Int? = null,
    errorRes: Int? = null,
    placeholder: String = appStringResource(R.string.common_please_enter),
    isError: Boolean = false,
    readOnly: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    textStyle: TextStyle = LocalAppTypography.current.body.copy(
        color = LocalAppColors.current.textPrimary,
        fontWeight = FontWeight(400)
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    onValueChange: (String) -> Unit,
    leadingIcon: (@Composable (Boolean) -> Unit)? = null,
    trailingIcon: (@Composable (Boolean) -> Unit)? = null,
) {
    // Starts false and is set only by the onFocusChanged callback below. Because it is held in
    // remember, it lasts across recompositions but not past the field leaving composition.
    var isFocused by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // With no titleRes, the Column has no title, so the 8.dp spacing only separates the input
        // row from any error line.
        if (titleRes != null) {
            Text(
                text = appStringResource(titleRes),
                style = textStyle.copy(color = LocalAppColors.current.primary)
            )
        }

        // An error takes priority over focus. A focused field in error gets the error colour at
        // the 2.dp focused width. A focused field with no error borrows textStyle.color, so a
        // custom textStyle also recolours the focused border.
        val borderColor = if (isError) {
            LocalAppColors.current.error
        } else if (isFocused) {
            textStyle.color
        } else {
            LocalAppColors.current.border
        }

        // The border and the background use the same 40.dp corner radius, so the fill stays inside
        // the stroke at the fixed 56.dp height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .border(
                    width = if (isFocused) 2.dp else 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(40.dp)
                )
                .background(LocalAppColors.current.fieldBackground, RoundedCornerShape(40.dp))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icons get isFocused so they can change their look with the border. For a read-only
            // field they always get false.
            leadingIcon?.invoke(isFocused)

            // take(maxLength) silently drops extra characters. With maxLength 5, a paste that
            // gives "abcdefg" reaches the caller as "abcde".
            TextField(
                value = value,
                onValueChange = { onValueChange(it.take(maxLength)) },
                textColor = appColorResource(R.color.color_black_80),
                horizontalPadding = 0.dp,
                modifier = Modifier
                    .weight(1f)
                    // A read-only field never shows the focused highlight
                    .onFocusChanged { isFocused = it.isFocused && !readOnly },
                cursorBrush = SolidColor(LocalAppColors.current.primary),
                placeholder = {
                    Text(
                        text = placeholder,
                        color = LocalAppColors.current.textHint,
                        maxLines = 1,
                        style = LocalAppTypography.current.caption
                    )
                },
                minLines = 1,
                maxLines = maxLines,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions
            )

            // The trailing icon sits after the weighted text field, so the field takes the space
            // left over by both icons.
            trailingIcon?.invoke(isFocused)
        }

        // isError without errorRes only changes the border colour and shows no message.
        if (isError && errorRes != null) {
            // The "error" key must match the key in the inlineContent map below, or the icon slot
            // stays empty.
            val errorText = buildAnnotatedString {
                appendInlineContent("error")
                append(" ")
                append(appStringResource(errorRes))
            }
            // The Placeholder reserves a width of dpToSp(18f) and a height of dpToSp(17f), centred
            // on the text line, for the icon.
            Text(
                text = errorText,
                inlineContent = mapOf(
                    "error" to InlineTextContent(
                        Placeholder(
                            dpToSp(18f),
                            dpToSp(17f),
                            PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // contentDescription is null because the message text that follows already
                        // says what went wrong.
                        Icon(
                            imageVector = Icons.Filled.Warning,
                            contentDescription = null,
                            tint = LocalAppColors.current.error
                        )
                    }
                ),
                style = LocalAppTypography.current.body.copy(
                    color = LocalAppColors.current.error,
                    fontWeight = FontWeight(400)
                )
            )
        }
    }
}
