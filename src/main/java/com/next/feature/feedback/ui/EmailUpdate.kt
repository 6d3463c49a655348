/*
 * Stores each new email text in the shared email state, replacing the old one.
 */
package com.next.feature.feedback.ui

import androidx.compose.runtime.MutableState

internal class EmailUpdate(
    private val emailState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        emailState.value = it
    }
}
