/*
 * Fills a lazy list with one row per message, drawn by IndexedItemContent, followed by one
 * trailing item. None of them gets a key, so rows are identified by position.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.next.data.model.user.UserInfo
import message.ChatMessage

internal class MessagesListScopeBuilder(
    private val messages: List<ChatMessage>,
    private val selfInfo: UserInfo,
    private val peerInfo: UserInfo,
    private val onAction: Function3<ChatMessage, String, String, Unit>,
    private val changed: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val items = messages
        // The same list is passed as both items and lastItems, so the spacer is left off only
        // under the final message.
        p1.items(
            count = items.size,
            key = null,
            contentType = ItemsIndexedContentType(items),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                IndexedItemContent(items, selfInfo, peerInfo, onAction, changed, items)
            )
        )
        p1.item(
            key = null,
            contentType = null,
            content = `ComposableSingletons$VideoChatMessageViewKt`.e
        )
    }
}
