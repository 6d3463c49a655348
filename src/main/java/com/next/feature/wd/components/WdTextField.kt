/*
 * Builds a labelled input as a Compose column of three parts: a label row, a 52dp rounded input
 * row and an optional error line under it. The caller owns the text and gets each edit through
 * onValueChange; the only state kept here is whether the field has focus, which feeds the border
 * color. The enabled flag drives both the colored border and the error line, so they appear
 * together. Styles are split: textStyle for the label, labelStyle for the typed text, placeholder
 * and cursor, and supportingStyle for the error line and its border color.
 */
package com.next.feature.wd.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.stringResource
import com.next.feature.design.compose.TextField
import com.next.feature.design.compose.pageBackground
import com.next.lovey.R

import units.toTextUnit

/**
 * Slots are placed by position: leadingIcon sits at the right end of the label row, trailingIcon
 * comes before the input and supportingIcon after it. labelRes and errorRes are string resource
 * ids, and a null id hides that text.
 */
@Composable
fun WdTextField(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = false,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle(),
    labelStyle: TextStyle = TextStyle(),
    supportingStyle: TextStyle = TextStyle(),
    color: Color = Color.Transparent,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    onValueChange: (String) -> Unit,
    labelRes: Int? = null,
    errorRes: Int? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingIcon: (@Composable () -> Unit)? = null
) {
    // Set only by the TextField's focus callback, so it starts false and stays false until the
    // field first gains focus.
    var isFocused by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (labelRes != null) {
                Text(
                    text = stringResource(labelRes),
                    style = textStyle
                )
            }
            // The weighted spacer pushes leadingIcon to the far end of the row, even when no label
            // is shown.
            WeightSpacer(1f)
            leadingIcon?.invoke()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .border(
                    1.dp,
                    // The error color wins over the focus color
                    when {
                        // Worked cases: enabled=true gives supportingStyle.color whether focused
                        // or not; enabled=false and focused gives color; enabled=false and
                        // unfocused gives a transparent border, leaving only the inputBackground
                        // fill.
                        enabled -> supportingStyle.color
                        isFocused -> color
                        else -> Color.Transparent
                    },
                    RoundedCornerShape(12.dp)
                )
                .background(LocalAppColors.current.inputBackground, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            trailingIcon?.invoke()
            TextField(
                text,
                onValueChange,
                Modifier
                    .weight(1f)
                    .onFocusChanged { isFocused = it.isFocused && !readOnly },
                placeholder = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder is a fixed prompt string, not labelRes, drawn in the
                        // theme's placeholder color at weight 300 and kept to one line.
                        Text(
                            text = stringResource(R.string.common_please_enter),
                            style = labelStyle.copy(
                                color = LocalAppColors.current.placeholder,
                                fontWeight = FontWeight(300)
                            ),
                            maxLines = 1
                        )
                    }
                },
                minLines = 1,
                textColor = labelStyle.color,
                maxLines = maxLines,
                horizontalPadding = 0.dp,
                readOnly = readOnly,
                textStyle = labelStyle,
                keyboardOptions = keyboardOptions,
                cursorBrush = SolidColor(labelStyle.color)
            )
            supportingIcon?.invoke()
        }
        // The error line needs both enabled and an errorRes; enabled alone only changes the border
        // color.
        if (enabled && errorRes != null) {
            val errorText = buildAnnotatedString {
                // The id "error" must match the key in inlineContent below, otherwise the icon
                // slot is left empty.
                appendInlineContent("error")
                append(" ")
                append(stringResource(errorRes))
            }
            // The inline slot reserves 18 by 17 text units, centered on the text line, for the
            // icon; the message itself uses supportingStyle.
            Text(
                text = errorText,
                inlineContent = mapOf(
                    "error" to InlineTextContent(
                        Placeholder(18.toTextUnit(), 17.toTextUnit(), PlaceholderVerticalAlign.TextCenter)
                    ) {
                        // With a null contentDescription, screen readers skip the icon and read
                        // only the error message.
                        Icon(Icons.Default.Warning, contentDescription = null)
                    }
                ),
                style = supportingStyle
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    Column(modifier = Modifier.pageBackground()) {
    }
}
