/*
 * A callback that writes each received string into the wrapped Compose MutableState.
 */
package com.next.app

import androidx.compose.runtime.MutableState

internal class FeedbackStateSetter(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
