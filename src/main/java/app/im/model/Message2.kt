/*
 * Describes one IM message: its identifiers, the conversation it belongs to, sender and direction,
 * unified content, send and receive states, send time, offline flag, push settings, key-value
 * expansion and extra text. The static copy rebuilds a message with new content and expansion
 * while keeping every other field, and toString prints all sixteen fields. sentTimeMs is the only
 * var, so reassigning it changes the generated equals and hashCode of that instance.
 */
package app.im.model

import com.next.base.im.core.model.ConversationType
import com.next.base.im.core.model.IMMsgDirection
import com.next.base.im.core.model.IMPushConfig
import com.next.base.im.core.model.IMSentStatus

/**
 * 消息
 */
data class Message2(
    // 消息类型
    val messageType: String,
    // 消息ID
    val messageId: Int,
    // 消息UID
    val messageUid: String?,
    // 会话类型
    val conversationType: ConversationType,
    // 会话目标ID
    val targetId: String,
    // 专属频道名称
    val channelId: String?,
    // 消息发送人ID
    val senderUid: String,
    // 消息接收方向
    val direction: IMMsgDirection,
    // 消息统一格式
    val msgContent: MessageStatus,
    // 消息发送状态
    val sentStatus: IMSentStatus,
    // 消息接收状态
    val receiveStatus: IMReceiveStatus,
    // 发送时间戳
    var sentTimeMs: Long,
    // 离线消息
    val isOffline: Boolean,
    // 推送配置
    val push: IMPushConfig?,
    // 自定义属性
    val expansion: Map<String, String>?,
    // 附加信息
    val extra: String?,
){

    companion object {
        /**
         * JvmStatic lets Java call Message2.copy directly; only msgContent and expansion come from
         * the arguments, so passing null expansion drops src's map rather than keeping it, and the
         * argument must be a LinkedHashMap even though the field accepts any Map.
         */
        @JvmStatic
        fun copy(src: Message2, msgContent: MessageStatus, expansion: LinkedHashMap<String, String>?) =
            Message2(
                messageType = src.messageType,
                messageId = src.messageId,
                messageUid = src.messageUid,
                conversationType = src.conversationType,
                targetId = src.targetId,
                channelId = src.channelId,
                senderUid = src.senderUid,
                direction = src.direction,
                msgContent = msgContent,
                sentStatus = src.sentStatus,
                receiveStatus = src.receiveStatus,
                sentTimeMs = src.sentTimeMs,
                isOffline = src.isOffline,
                push = src.push,
                expansion = expansion,
                extra = src.extra,
            )
    }

    /**
     * Logs under the IMMessage label, with msgContent and expansion printed through their own
     * toString.
     */
    override fun toString(): String =
        "IMMessage(messageType=$messageType, messageId=$messageId, messageUid=$messageUid, " +
            "conversationType=$conversationType, targetId=$targetId, channelId=$channelId, senderUid=$senderUid, " +
            "direction=$direction, msgContent=$msgContent, sentStatus=$sentStatus, receiveStatus=$receiveStatus, " +
            "sentTimeMs=$sentTimeMs, isOffline=$isOffline, push=$push, expansion=$expansion, extra=$extra)"

}
