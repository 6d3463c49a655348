// Written from its callers (RongCloudFacade, ChatNotificationManager, CollectLastConnectionStatus): the conversation
// and blacklist side of the Rong IM client.
package com.next.base.im.rongcloud

import app.im.callback.ConversationTypeCallback
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.model.ConversationType
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RongCloudConversationImpl {

    val tag = "RongCloudIM"

    /** The blacklisted user ids, as the last setTag fetched them. */
    private val blacklist = mutableSetOf<String>()

    private val listeners = mutableSetOf<ConversationTypeCallback>()

    /** Group and ultra-group conversations are addressed with a channel id too. */
    fun isGroupType(type: ConversationType): Boolean =
        type == ConversationType.GROUP || type == ConversationType.ULTRA_GROUP

    fun addListener(listener: ConversationTypeCallback) {
        listeners.add(listener)
    }

    fun removeListener(listener: ConversationTypeCallback) {
        listeners.remove(listener)
    }

    /** Fetches the blacklist from the SDK and keeps it for isBlocked; an error gives an empty list. */
    suspend fun setTag(): List<String> {
        val ids = getBlacklist()
        blacklist.clear()
        blacklist.addAll(ids)
        return ids
    }

    /** Only a private conversation has a user who can be blacklisted. */
    fun isBlocked(type: ConversationType, targetId: String): Boolean =
        type == ConversationType.PRIVATE && targetId in blacklist

    /** Marks the conversation's messages read; the outcome is only logged. */
    fun clearUnreadStatus(targetId: String, type: ConversationType, channelId: String?) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(
            type.toRongConversationType(), targetId, LogResultCallback("clearUnreadStatus $targetId")
        )
    }

    /** Removes the conversation from the list; the outcome is only logged. */
    fun removeConversation2(targetId: String, type: ConversationType, channelId: String?) {
        RongIMClient.getInstance().removeConversation(
            type.toRongConversationType(), targetId, LogResultCallback("removeConversation $targetId")
        )
    }

    /** The conversation's unread count; 0 when there is no such conversation or the query fails. */
    suspend fun getUnreadCountByType(type: ConversationType, targetId: String, channelId: String?): Int =
        getConversation(type.toRongConversationType(), targetId)?.unreadMessageCount ?: 0

    /** The conversation with targetId among the conversations of the given types; null when there is none. */
    suspend fun fetchConversations(targetId: String, types: Array<ConversationType>): Conversation? {
        for (type in types) {
            getConversation(type.toRongConversationType(), targetId)?.let { return it }
        }
        return null
    }

    private suspend fun getConversation(type: Conversation.ConversationType, targetId: String): Conversation? =
        suspendCancellableCoroutine { cont ->
            RongIMClient.getInstance().getConversation(type, targetId,
                object : RongIMClient.ResultCallback<Conversation>() {
                    override fun onSuccess(t: Conversation?) {
                        cont.resume(t)
                    }

                    override fun onError(e: RongIMClient.ErrorCode) {
                        cont.resume(null)
                    }
                })
        }

    private inner class LogResultCallback(private val what: String) : RongIMClient.ResultCallback<Boolean>() {
        override fun onSuccess(t: Boolean?) {
            getAppLog().logInfo(tag, "$what: $t")
        }

        override fun onError(e: RongIMClient.ErrorCode) {
            getAppLog().logInfo(tag, "$what failed: $e")
        }
    }
}
