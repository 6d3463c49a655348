/*
 * Behaves like FeedbackStateSetter: each received string replaces the wrapped state's value.
 */
package com.next.app

import androidx.compose.runtime.MutableState

internal class FeedbackStateSetterAlt(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
