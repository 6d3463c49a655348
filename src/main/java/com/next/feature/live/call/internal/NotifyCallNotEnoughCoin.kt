/*
 * Tells each listener that coins ran out; the matched card is accepted but never forwarded.
 */
package com.next.feature.live.call.internal

import com.next.data.model.mainpage.MatchedCard

/**
 * 通知所有监听器：通话金币不足
 * 
 * @param matchedCard 匹配卡片（不传给监听器）
 */
internal fun notifyCallNotEnoughCoin(matchedCard: MatchedCard) {
    MediaCallInvitationManager.listeners.forEach { it.onCallNotEnoughCoin() }
}
