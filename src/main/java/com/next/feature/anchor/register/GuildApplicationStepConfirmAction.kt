/*
 * Wraps two states as a no-argument callback that, when called, passes their current values to
 * onConfirm, with the second value converted by toInt.
 */
package com.next.feature.anchor.register

import androidx.compose.runtime.MutableState

internal class GuildApplicationStepConfirmAction(
    private val onConfirm: (String, Int) -> Unit, private val textState: MutableState<String>,
    private val numberState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // String.toInt throws NumberFormatException on an empty or non-numeric value, such as ""
        // or "12a", so onConfirm only runs when the second state holds a parsable integer.
        onConfirm(textState.value, numberState.value.toInt())
    }

}
