/*
 * Checks the feedback input each time it is invoked. It first sets emailError when the email fails
 * a pattern check, then reports through onValidated whether either field holds any text.
 */
package com.next.app

import androidx.compose.runtime.MutableState
import kotlin.text.Regex

internal class FeedbackValidationCheck(
    private val owner: FeedbackActivity,
    private val emailState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val onValidated: (Boolean) -> Unit,
    private val emailError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val email = emailState.value
        val phone = nameState.value
        val isEmailValid = email.matches(Regex("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}$"))
        val isEmailInvalid = !isEmailValid
        emailError.value = isEmailInvalid
        val emailNotEmpty = emailState.value.isNotEmpty()
        // Example: email "" with nameState "x" sets emailError to true and still calls
        // onValidated(true).
        val emailOrPhoneProvided = emailNotEmpty || phone.isNotEmpty()
        if (emailOrPhoneProvided) {
            onValidated(true)
        } else {
            onValidated(false)
        }
    }
}
