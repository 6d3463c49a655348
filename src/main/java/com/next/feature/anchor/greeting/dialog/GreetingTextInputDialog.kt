/*
 * Provides a centered, light-themed dialog where the user types greeting text of up to 200
 * characters and applies it. GreetingTextInputDialog installs GreetingTextInputDialogUI as its
 * Compose content and then lets the base class build the view. The UI keeps the text in remembered
 * state, truncates input at 200 characters, and passes it to CommonTextField, which draws a
 * placeholder and a length counter around the field. Apply dismisses the dialog first and then
 * hands the current text to the dialog's onApply.
 */
package com.next.feature.anchor.greeting.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.dialog.CommonContentDialog
import com.next.feature.design.theme.ThemeMode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.feature.design.compose.AlertBrandButton
import com.next.feature.design.compose.autoClearFocus
import com.next.feature.design.compose.autoCloseKeyboard
import com.next.lovey.R

class GreetingTextInputDialog : CommonContentDialog() {
    /**
     * The content lambda reads this property only when apply is tapped, so it can be assigned any
     * time before that. By default it does nothing.
     */
    var onApply: (String) -> Unit = {}

    /**
     * No UI state is observed here; the dialog's only output is the onApply callback.
     */
    override fun onStateChanged(state: UiMarker) {
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Theme and content are set before delegating to the base class, so they are in place when
        // it creates the view.
        theme = ThemeMode.Light
        // Cancel only dismisses. Apply dismisses first and then forwards the text, so the callback
        // runs after the dialog has been asked to close.
        content = {
            GreetingTextInputDialogUI(
                onDismiss = { this.dismiss() },
                onApply = { input ->
                    this.dismiss()
                    onApply(input)
                }
            )
        }
        return super.onCreateContentView(inflater, container, savedInstanceState)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}

/**
 * Wraps BasicTextField in a decoration that stacks the input with an overlaid placeholder, a
 * 12-unit spacer and a right-aligned length counter. The counter's denominator is fixed at 200,
 * but the field does not limit length itself; that is left to onValueChange. The modifier applies
 * to the decoration Column, not to BasicTextField.
 */
@Composable
fun CommonTextField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String = "",
    maxLines: Int = Int.MAX_VALUE,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholderStyle: TextStyle = LocalTextStyle.current,
    counterStyle: TextStyle = LocalTextStyle.current
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = textStyle,
        maxLines = maxLines,
        decorationBox = { innerTextField ->
            Column(modifier) {
                Box {
                    innerTextField()
                    // The placeholder sits in the same Box as the inner field and disappears as
                    // soon as one character is typed.
                    if (value.isEmpty()) {
                        Text(text = placeholder, style = placeholderStyle)
                    }
                }
                verticalSpacer(12f)
                Text(
                    text = "${value.length}/200",
                    style = counterStyle,
                    modifier = Modifier.align(Alignment.End)
                )
            }
        }
    )
}

@Composable
fun GreetingTextInputDialogUI(
    onApply: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember keeps the text across recompositions but not across configuration changes, since
    // rememberSaveable is not used. The text starts empty whenever this content is first composed.
    val textState = remember { mutableStateOf("") }
    val value = textState.value

    val textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface)
    // This style and zanwuTextStyle are identical, so the counter and the placeholder share the
    // lighter weight-300 onSurfaceVariant look.
    val value122Style = MaterialTheme.typography.bodyMedium.copy(
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = FontWeight(300)
    )
    val zanwuTextStyle = MaterialTheme.typography.bodyMedium.copy(
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = FontWeight(300)
    )

    Column(
        modifier = Modifier
            .autoClearFocus()
            .autoCloseKeyboard(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.common_text),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
        )

        CommonTextField(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                .padding(12.dp),
            value = value,
            placeholder = formattedStringResource(R.string.greeting_settings_input_limit_text, 200),
            onValueChange = { text ->
                textState.value = if (text.length > 200) text.take(200) else text
            },
            textStyle = textStyle,
            placeholderStyle = zanwuTextStyle,
            counterStyle = value122Style
        )

        Row(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Equal weights split the row, so each button gets (row width − 10 dp) / 2.
            Box(modifier = Modifier.weight(1f)) {
                AlertBrandButton.Secondary.SmallText(
                    text = stringResource(R.string.common_cancel),
                    onClick = { onDismiss() }
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                // Whatever text is present is applied, including an empty string; no validation
                // happens here.
                AlertBrandButton.Primary.SmallText(
                    text = stringResource(R.string.common_apply),
                    onClick = {
                        onApply.invoke(textState.value)
                    }
                )
            }
        }
    }
}

@Composable
private fun Preview() {
}
