package com.next.feature.feedback.ui

import androidx.compose.runtime.MutableState

// Flags the email as erroneous when it does not match the address pattern,
// then reports whether the email or the description has any text.
internal class EmailValidation(
    private val emailState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val onResultChanged: (Boolean) -> Unit,
    private val emailValid: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        val regex = "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}\$"
        val isValid = emailState.value.matches(Regex(regex))
        // Stored inverted: true means the address fails, because this feeds the field's error
        // flag. An empty email fails too.
        emailValid.value = !isValid

        if (!emailState.value.isNullOrEmpty() || !descriptionState.value.isNullOrEmpty()) {
            onResultChanged.invoke(true)
        } else {
            onResultChanged.invoke(false)
        }
    }
}
