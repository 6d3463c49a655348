/*
 * Reports a coin shortage during calling to each listener; the matched card goes unused.
 */
package com.next.feature.live.call.internal

import com.next.data.model.mainpage.MatchedCard

/**
 * 通知所有监听器：呼叫中金币不足
 * 
 * @param matchedCard 匹配卡片（不传给监听器）
 */
internal fun notifyCallingNotEnoughCoin(matchedCard: MatchedCard) {
    MediaCallInvitationManager.listeners.forEach { it.onCallingNotEnoughCoin() }
}
