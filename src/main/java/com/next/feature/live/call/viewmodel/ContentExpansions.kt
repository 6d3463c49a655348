// Missing helper, written from VideoChatViewModel.translate: rebuilds a message's content with a new expansion; only text content carries one.
package com.next.feature.live.call.viewmodel

import app.im.message.TextMessageContent
import app.im.model.MessageStatus

internal object ContentExpansions {
    fun withExpansion(content: MessageStatus, expansion: Map<String, String>): MessageStatus =
        (content as? TextMessageContent)?.copy(expansion = expansion) ?: content
}
