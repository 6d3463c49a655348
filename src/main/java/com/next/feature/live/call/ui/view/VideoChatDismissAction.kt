/*
 * Callback that sets the visible state to false first and then calls onDismiss, in that order.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableState

internal class VideoChatDismissAction(
    private val onDismiss: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        onDismiss()
    }
}
