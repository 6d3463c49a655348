/*
 * Flips state.expanded through state.onExpandedChange. It reads the current value at each call, so
 * repeated invocations alternate.
 */
package com.next.feature.live.call.ui.view

private class VideoCallTopBarToggle(
    private val state: TopBarState,
) : () -> Unit {
    override fun invoke() {
        state.onExpandedChange(!state.expanded)
    }
}
