/*
 * Hands the incoming invite to every listener's onGiftReceived, then decides whether to ring from
 * the current session's pending flag.
 */
package com.next.feature.live.call.internal

import com.next.base.rtm.RingtoneManager

internal class NotifyReceiveInvite(val invite: MediaCallData) {
    operator fun invoke() {
        MediaCallInvitationManager.listeners.forEach { l ->
            l.onGiftReceived(invite)
        }

        // With no current session the flag falls back to false, so the phone rings; only a pending
        // value of true stops it.
        val notMediatorSession =
            MediaCallInvitationManager.getCurrentSession()?.sessionListener?.pending ?: false

        // Ring unless the current session is marked silent.
        if (!notMediatorSession) {
            RingtoneManager.play(RingtoneManager.RingerTypeEnum.RING)
        }
    }
}
