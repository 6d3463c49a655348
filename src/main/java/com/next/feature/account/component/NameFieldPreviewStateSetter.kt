/*
 * Callable object that stores every string it receives into the wrapped mutable state.
 */
package com.next.feature.account.component

import androidx.compose.runtime.MutableState

internal class NameFieldPreviewStateSetter(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
