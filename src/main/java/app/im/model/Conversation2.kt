/*
 * Immutable snapshot of one conversation: its target, type, optional channel, unread count, latest
 * message, its timestamp and notification setting.
 */
package app.im.model

import com.next.base.im.core.model.ConversationType
import com.next.base.im.core.model.NotificationStatus

/**
 * 会话
 */
data class Conversation2(
    val targetId: String,
    // 会话类型
    val type: ConversationType,
    // 频道名称
    val channelId: String?,
    // 未读数
    val unreadMsgCount: Int,
    // 最近一条消息
    val latestMessage: MessageStatus?,
    // 最近一条消息时间戳
    val sentTimeMs: Long,
    // 会话消息通知状态
    val notificationStatus: NotificationStatus?,
) {
    /**
     * copy builds a new Conversation2 taking every field from src except unreadMsgCount, which
     * becomes 0; for example, a conversation with 5 unread gives one with 0, and src keeps its 5.
     */
    companion object {
        // 复制会话并将未读数清零
        @JvmStatic
        fun copy(src: Conversation2) =
            Conversation2(
                targetId = src.targetId,
                type = src.type,
                channelId = src.channelId,
                unreadMsgCount = 0,
                latestMessage = src.latestMessage,
                sentTimeMs = src.sentTimeMs,
                notificationStatus = src.notificationStatus,
            )
    }

    /**
     * Logs under the IMConversation label instead of the data class default.
     */
    override fun toString(): String =
        "IMConversation(targetId=$targetId, type=$type, channelId=$channelId, unreadMsgCount=$unreadMsgCount, " +
            "latestMessage=$latestMessage, sentTimeMs=$sentTimeMs, notificationStatus=$notificationStatus)"
}
