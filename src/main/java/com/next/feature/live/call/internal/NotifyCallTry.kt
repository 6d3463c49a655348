/*
 * Signals a call attempt to each listener; the matched card argument is not used.
 */
package com.next.feature.live.call.internal

import com.next.data.model.mainpage.MatchedCard

/**
 * 通知所有监听器：尝试通话
 * 
 * @param matchedCard 匹配卡片（不传给监听器）
 */
internal fun notifyCallTry(matchedCard: MatchedCard) {
    MediaCallInvitationManager.listeners.forEach { it.onCallTry() }
}
