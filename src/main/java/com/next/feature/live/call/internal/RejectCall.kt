/*
 * Suspending hang-up that asks the shared repo to end callId for the card's uid, passing false and
 * the optional forceEnd.
 */
package com.next.feature.live.call.internal

import com.next.data.model.mainpage.MatchedCard

internal class RejectCall(val card: MatchedCard, val callId: String, val forceEnd: Boolean?) {
    suspend operator fun invoke() {
        MediaCallInvitationManager.repo.hangUpWithDefaults(card.uid, callId, false, forceEnd)
    }
}
