package com.next.feature.live.call.viewmodel

import app.ui.state.UiEvent
import com.next.feature.live.call.internal.MediaCallInvitationManager

private suspend fun VideoCallViewModel.`flowOfIntent$7`() {
    // If the resume fails, the call ends as non-local with fromBackHome set.
    val resumeCall = MediaCallInvitationManager.resumeActiveCall()

    if (resumeCall) {
        // Keep the current countdown on the resumed invitation
        val currentInvite = MediaCallInvitationManager.getCurrentInvite()
        if (currentInvite != null) {
            // The countdown is stored on the invite so a later MATCHED intent can read it back
            // into balanceState.
            currentInvite.obj = balanceState.value
        }

        postState(UiEvent.Resume.INSTANCE)
    } else {
        // Nothing to resume: end the call
        endCall(false, true)
    }
}
