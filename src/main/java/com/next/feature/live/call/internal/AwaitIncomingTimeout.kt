package com.next.feature.live.call.internal

import com.next.repository.repo.user.RtmRepo
import kotlinx.coroutines.delay

internal suspend fun CallSession.awaitIncomingTimeout(timeoutSeconds: Long) {
  delay(timeoutSeconds * 1000L)
  if (callState.value < CallState.CALLING_ACCEPTED) {
    val currentInvitation = invitation
    if (callState.value == CallState.CALL_INVITED && callOptions.notifyPeer) {
      realTimeMessage.cancelInvitation(currentInvitation)
    }
    hangUp(null, false)
    val repo: RtmRepo = repoLazy.value
    repo.hangUpWithDefaults(
      currentInvitation.initiator.userId(),
      channelName,
    )
  }
}
