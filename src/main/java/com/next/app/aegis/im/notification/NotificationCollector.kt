/*
 * Filters chat notice messages before handing them to MessageNotificationComponent. It drops
 * messages sent by the logged-in user and messages from the peer of an open ChattingActivity. It
 * also drops messages while certain pages are active. Any other message replaces the pending queue
 * or starts a banner.
 */
package com.next.app.aegis.im.notification

import com.next.app.ChattingActivity
import com.next.base.common.activity.TopActivity
import com.next.base.ui.framework.BaseActivity
import com.next.feature.event.driven.PageReporter
import com.next.repository.repo.account.AccountCenterHolder
import app.im.model.Message2
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationCollector<T: Message2> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Messages from the current account's own IM uid produce no banner.
        if (AccountCenterHolder.accountCenter.getUserInfo()?.imUid == value.senderUid) {
            return
        }
        val activity = TopActivity.currentActivity
        if (activity != null) {
            if (activity is ChattingActivity) {
                if (activity.userInfo?.imUid == value.senderUid || activity.draftText == value.senderUid) return
                // In a chat screen, only these page names suppress banners; on other screens, any
                // active page suppresses them.
                if(PageReporter.activePages.any {it in listOf("topup_retain", "topup_wallet" ,"web")}) return
            } else {
                if (activity is BaseActivity &&activity.getPageName() == "anchor_register") return
                if(PageReporter.activePages.isNotEmpty()) return
            }
        }
        val message = value
        // While a banner is up, only the newest message is kept and older pending ones are
        // dropped.
        if (MessageNotificationComponent.isShowing) {
            MessageNotificationComponent.pendingQueue.clear()
            MessageNotificationComponent.pendingQueue.add(message)
            return
        }
        MessageNotificationComponent.pendingQueue.add(message)
        MessageNotificationComponent.showNext()
    }
}
