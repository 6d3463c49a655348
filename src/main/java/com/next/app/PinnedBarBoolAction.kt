/*
 * No-argument callback that always reports true to the given result handler.
 */
package com.next.app

internal class PinnedBarBoolAction(
    private val onResult: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onResult(true)
    }
}
