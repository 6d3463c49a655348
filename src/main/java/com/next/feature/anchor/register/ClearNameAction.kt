/*
 * Clears the name by always sending an empty string to the stored onValueChange.
 */
package com.next.feature.anchor.register

internal class ClearNameAction(
    private val onValueChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() = onValueChange("")
}
