/*
 * Resets the call screen's posted UI state to UiEvent.Idle.
 */
package com.next.feature.live.call.viewmodel

import app.ui.state.UiEvent

private suspend fun VideoCallViewModel.`flowOfIntent$6`() {
    postState(UiEvent.Idle)
}
