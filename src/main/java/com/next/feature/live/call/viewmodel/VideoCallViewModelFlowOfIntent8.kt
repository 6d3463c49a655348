/*
 * Reconnects a call by hanging up, pausing, then reinitialising with the view model's stored call
 * state.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.CallAction
import app.ui.state.UiEvent
import com.next.feature.live.call.internal.MediaCallInvitationManager
import kotlinx.coroutines.delay

private suspend fun VideoCallViewModel.`flowOfIntent$8`(
    it: CallAction
) {
    postState(UiEvent.Loading(true))

    // Hang up the current call, then set it up again
    MediaCallInvitationManager.hangUp(true, true) {
        launchViewModel {
            // The one-second pause starts only after hangUp invokes its callback.
            delay(1000)

            postState(UiEvent.Loading(false))
            // The action must be CallAction.Reconnect, since any other type makes this cast throw.
            // The smart cast then lets playingView be read from it.
            init(
                callResponse = callResponse,
                targetUser = matchedCardState.value,
                previewView = (it as CallAction.Reconnect).preview,
                playingView = it.playingView,
                channelType = channelType,
                invitationType = invitationType,
                inviteId = inviteId,
                callToken = callToken,
            )
        }
    }
}
