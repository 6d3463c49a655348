/*
 * Carries what a received-message push notification needs: target, conversation type, sender,
 * message type, optional content and a required push configuration.
 */
package app.im.model

import com.next.base.im.core.model.ConversationType
import com.next.base.im.core.model.IMPushConfig

/**
 * 收到消息的推送通知
 */
data class PushMessage(
    val targetId: String,
    // 会话类型
    val conversationType: ConversationType,
    // 消息发送用户
    val senderUid: String,
    // 消息类型
    val messageType: String,
    // 消息内容
    val content: MessageStatus?,
    // 推送配置
    val push: IMPushConfig,
) {
    /**
     * Logs under the IMPushMessage label.
     */
    override fun toString(): String =
        "IMPushMessage(targetId=$targetId, conversationType=$conversationType, senderUid=$senderUid, " +
            "messageType=$messageType, content=$content, push=$push)"
}
