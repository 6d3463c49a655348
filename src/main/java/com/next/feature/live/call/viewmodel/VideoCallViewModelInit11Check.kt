package com.next.feature.live.call.viewmodel

import com.next.base.mediator.isp.RtmPlayerState
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.MediaCallInvitationManager
import flow.ServiceLocator
import kotlinx.coroutines.delay

// After a second, marks the remote user offline if the stream still is not playing in an accepted call.
internal suspend fun VideoCallViewModel.videoCallInit11Check(
    state: RtmPlayerState,
    model: VideoCallViewModel
) {
    // Waits 1000 ms before deciding whether the user counts as offline.
    delay(1000L)
    if (state != RtmPlayerState.NO_PLAY) return
    val isNetworkInstability = model.networkInstabilityState.value as Boolean
    val currentCallState = MediaCallInvitationManager.callStateFlow.value
    val isCallingAccepted = currentCallState == CallState.CALLING_ACCEPTED
    // Both conditions are required; an unstable network outside an accepted call leaves
    // userOfflineState untouched.
    if (isNetworkInstability && isCallingAccepted) {
        model.userOfflineState.value = VideoCallViewModelInit11Predicate(model.userOfflineState.value)
    }
}
