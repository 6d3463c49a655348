/*
 * Per-second timer callback that stores elapsed time as seconds + 1. On each whole minute of a
 * charged call, it notifies onMatchCardExpired with the initiator when the wallet balance is at
 * most twice the call price.
 */
package com.next.feature.live.call.internal

import com.next.repository.repo.wallet.WalletDataCenter

/**
 * 秒定时器回调：每秒更新一次通话时长，并每 60 秒检查一次余额。
 *
 * 每秒更新 [CallSession.mutableStartTime]；每隔 60 秒，若通话未结束且余额
 * 不超过 maxDuration × 2，则触发 [CallSessionEventListener.onStreamReady]。
 *
 * @param session 持有的 [CallSession] 引用，用于读取/更新状态
 */
internal class CallSessionSecTimer(
    private val session: CallSession
) : (Long) -> Unit {

    override fun invoke(seconds: Long) {
        session.mutableStartTime.value = seconds + 1
        // Example: seconds = 59 stores 60, so the balance check runs on that tick.
        if (session.startTime.value > 0 && session.startTime.value % 60 == 0L) {
            session.invitation.let { invitation ->
                if (invitation.callInfo.isCharged()) {
                    val balance = WalletDataCenter.balance
                    val rest = invitation.callInfo.price
                    if (balance <= rest * 2) {
                        session.eventListener.onMatchCardExpired(invitation.initiator)
                    }
                }
            }
        }
    }
}
