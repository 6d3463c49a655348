/*
 * Acts as the description field's check callback and reduces both shared text states to one
 * boolean for onResultChanged.
 */
package com.next.feature.feedback.ui

import androidx.compose.runtime.MutableState

// Reports whether the email or the description has any text.
internal class ResultChangeCheck(
    private val emailState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val onResultChanged: (Boolean) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // A lone space counts as text, so false is reported only when both fields are empty.
        if (!emailState.value.isNullOrEmpty() || !descriptionState.value.isNullOrEmpty()) {
            onResultChanged.invoke(true)
        } else {
            onResultChanged.invoke(false)
        }
    }
}
