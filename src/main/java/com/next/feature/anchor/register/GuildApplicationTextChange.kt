/*
 * Writes each new text value into the shared MutableState, replacing whatever it held before.
 */
package com.next.feature.anchor.register

import androidx.compose.runtime.MutableState

internal class GuildApplicationTextChange(
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
    }
}
