/*
 * Filters each incoming chat message and routes it to a system push notification, an in-app chat
 * notice event, or both. handleMessage drops messages from the current user, messages whose
 * conversation type is not in the supported list, and hang-up or business-card content. When no
 * BaseActivity is on top, it posts a push notification unless the conversation target is blocked,
 * and emits the notice only for delivered content. Otherwise it only emits the notice. Any
 * Throwable is caught and logged, so callers never see a failure from this method.
 */
package com.next.app.aegis.im

import android.content.Context
import app.beauty.AppUtils
import app.im.message.HangUpMessageContent
import app.im.message.PersonalBusinessCardMessageContent
import app.im.model.Message2
import chatsupport.SUPPORTED_CONVERSATION_TYPE_LIST
import com.next.app.aegis.im.notification.MessagePushNotificationManager
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.client.IMClientManager
import com.next.base.ui.framework.BaseActivity
import com.next.data.event.publish.EventFlows
import com.next.repository.repo.account.AccountCenterHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object ChatNotificationManager {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + AppUtils.createDefault())

    suspend fun handleMessage(context: Context, message: Message2) {
        getAppLog().debug("ChatNotificationManager", "Handle Online $message")
        try  {
            val uId = message.senderUid
            val typeValue = message.conversationType
            val userInfo = AccountCenterHolder.accountCenter.getUserInfo()
            // Messages sent by the signed-in user never notify. If no user info is loaded, the
            // sender id is compared against null.
            if (uId == userInfo?.imUid) {
                return
            }

            // 是否是目标聊天类型
            val target = SUPPORTED_CONVERSATION_TYPE_LIST.find { typeValue == it }
            if (target == null) {
                return
            }

            // 屏蔽某些消息
            val messageContent = message.msgContent
            if (messageContent is HangUpMessageContent) {
                return
            }
            if (messageContent is PersonalBusinessCardMessageContent) {
                return
            }

            // 发送聊天通知事件
            if (TopActivity.hasNoActivity() || TopActivity.currentActivity !is BaseActivity) {
                val isBlock = IMClientManager.instance.rongClient
                    .blacklistImpl.isBlocked(typeValue, message.targetId);
                if (!isBlock) {
                    // 交给前置通知管理器
                    MessagePushNotificationManager
                        .handleNotificationMessage(context, message)
                }
                // On this path the notice event does not depend on the block check; it is emitted
                // only when the content reports itself delivered.
                if (message.msgContent.isDelivered()) {
                    EventFlows.Chat.chatNotice.emit(message)
                }
            } else {
                EventFlows.Chat.chatNotice.emit(message)
            }
        } catch (t: Throwable) {
            getAppLog().error("ChatNotificationManager", t)
        }
    }
}
