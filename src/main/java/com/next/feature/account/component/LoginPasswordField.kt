/*
 * Renders a password input bound to a caller-owned string state. It starts masked with '*', and
 * tapping the trailing icon toggles between masked and plain text. One local flag drives both the
 * visual transformation and which icon is drawn, so the two always agree. About 300 ms after first
 * composition the field requests focus, and its focus listener then asks the software keyboard to
 * show.
 */
package com.next.feature.account.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColorResource
import com.next.base.ui.compose.appString
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.preventRapidClick
import com.next.feature.design.compose.AppTextField
import com.next.lovey.R
import kotlinx.coroutines.delay

@Composable
fun LoginPasswordField(
    passwordState: MutableState<String>
) {
    // True means masked, and it starts true so text is hidden on first display. It is remembered,
    // so it survives recomposition but resets if the field leaves composition.
    var passwordVisible by remember { mutableStateOf(true) }
    val visualTransformation = if (passwordVisible) {
        PasswordVisualTransformation('*')
    } else {
        VisualTransformation.None
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the instance attached through focusRequester below is the same one the delayed
    // effect later calls.
    val passwordFocusRequester = remember { FocusRequester() }
    AppTextField(
        value = passwordState.value,
        onValueChange = { passwordState.value = it },
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .focusRequester(passwordFocusRequester)
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // With no keyboard controller available, the field still gains focus but no
                    // keyboard is shown.
                    keyboardController?.show()
                }
            },
        label = {
            Text(
                text = appString(id = R.string.login_password),
                color = appColorResource(id = R.color.color_808080)
            )
        },
        minLines = 1,
        maxLength = 24,
        trailingIcon = {
            Icon(
                painter = painterResource(
                    id = if (passwordVisible) {
                        R.drawable.design_icon_password_hide
                    } else {
                        R.drawable.design_icon_password_show
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .preventRapidClick {
                        // Flipping the flag recomposes the field, which swaps both the
                        // transformation above and this icon.
                        passwordVisible = !passwordVisible
                    },
                tint = appColorResource(id = R.color.color_808080)
            )
        },
        backgroundModifier = { modifier ->
            modifier
                .height(48.dp)
                .background(appColorResource(id = R.color.color_f3f3f3))
        },
        horizontalPadding = 16.dp,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        visualTransformation = visualTransformation
    )

    // Keyed on Unit, so it runs once per entry into composition, not on each recomposition. If the
    // field leaves composition during the delay, the coroutine is cancelled and focus is never
    // requested.
    LaunchedEffect(Unit) {
        delay(300)
        passwordFocusRequester.requestFocus()
    }
}
