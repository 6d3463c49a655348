/*
 * Renders a single-line username input as a rounded 48dp box with a floating label, built on
 * BasicTextField with a custom decoration box. The text is hoisted: the caller passes a State to
 * read and a callback that must write the new value back, or typing changes nothing. Focus is
 * tracked locally and drives three visual changes together: the border fades to an accent color,
 * the label shrinks from 14 to 12, and the input row expands under the label. Pressing Done on the
 * keyboard clears focus, which reverses those changes when the text is empty.
 */
package com.next.feature.account.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import dimens.dpToSp

@Composable
fun UserNameField(
    text: State<String>,
    onValueChange: (String) -> Unit
) {
    // Local focus flag, set by onFocusChanged below and read by the decoration box; it is never
    // reported to the caller.
    val focused = remember { mutableStateOf(false) }
    // Captured here so the keyboard's Done action can drop focus from inside its lambda.
    val focusManager = LocalFocusManager.current
    // readOnly false, singleLine and maxLines 1 keep input to one editable line, so Done ends
    // editing instead of inserting a newline.
    BasicTextField(
        value = text.value,
        onValueChange = onValueChange,
        modifier = Modifier
            .onFocusChanged { focused.value = it.isFocused }
            .wrapContentHeight(),
        readOnly = false,
        textStyle = TextStyle(
            color = colorResource(R.color.color_212121),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.Medium
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(colorResource(R.color.color_4a8bff)),
        decorationBox = { innerTextField ->
            // The input row is only shown once the field has text or focus; the label shrinks then.
            val showInput = text.value.isNotEmpty() || focused.value
            val shape = RoundedCornerShape(12.dp)
            val borderColor = animateColorAsState(
                targetValue = if (focused.value) colorResource(R.color.color_7159F5) else Color.Transparent,
                animationSpec = tween(500),
                label = "BorderColor"
            )
            val labelFontSize = animateDpAsState(
                targetValue = if (showInput) 12.dp else 14.dp,
                label = "LabelFontSize"
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .border(1.dp, borderColor.value, shape)
                    .clip(shape)
                    .background(colorResource(R.color.color_f5f4f4)),
                contentAlignment = Alignment.CenterStart
            ) {
                // animateContentSize sits on the column holding label and input, so the input row
                // growing from 0dp animates instead of jumping.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .animateContentSize()
                        .padding(horizontal = 24.dp)
                ) {
                    // The label size comes from the animated Dp value and goes through dpToSp on
                    // each recomposition, so the shrink from 14 to 12 is gradual.
                    Text(
                        text = stringResource(R.string.login_profile_username_label),
                        color = colorResource(R.color.color_939292),
                        fontSize = dpToSp(labelFontSize.value),
                        fontWeight = FontWeight.Medium
                    )
                    val inputModifier = Modifier.fillMaxWidth()
                    // Collapsing to 0dp keeps innerTextField in the layout rather than removing
                    // it; when shown, the row fills the height left in the 48dp box below the
                    // label.
                    Box(
                        modifier = if (showInput) inputModifier.fillMaxHeight() else inputModifier.height(0.dp)
                    ) {
                        innerTextField()
                    }
                }
            }
        }
    )
}
