package com.next.feature.live.call.internal

import com.next.repository.repo.user.RtmRepo
import kotlinx.coroutines.delay

internal suspend fun CallSession.awaitIncomingTimeout(timeoutSeconds: Long) {
  delay(timeoutSeconds * 1000L)
  if (callState.value < CallState.CALLING_ACCEPTED) {
    val currentInvitation = invitation
    hangUp(null, false)
    val repo: RtmRepo = MediaCallInvitationManager.repo
    repo.hangUpWithDefaults(
      currentInvitation.initiator.uid,
      channelName,
    )
  }
}
