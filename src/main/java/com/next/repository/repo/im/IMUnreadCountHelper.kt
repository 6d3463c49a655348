// Missing class, written from its callers (TopBarComponent, ImUnreadTypeFilter, ImUnreadCountListener): the unread message count of each conversation type.
package com.next.repository.repo.im

import com.next.base.im.core.model.ConversationType
import com.next.base.im.rongcloud.toRongConversationType
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object IMUnreadCountHelper {

    private val unreadCounts = MutableStateFlow<Map<ConversationType, Int>>(emptyMap())

    /** Unread count per conversation type, as last read from the IM client. */
    val unreadFlow: StateFlow<Map<ConversationType, Int>> = unreadCounts.asStateFlow()

    /** Reads the type's unread count again; a failed read keeps the old value. */
    @JvmStatic
    fun updateTypedConversationUnreadCount(type: ConversationType) {
        RongIMClient.getInstance().getUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                unreadCounts.update { it + (type to (count ?: 0)) }
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
            }
        }, type.toRongConversationType())
    }
}
