/*
 * Sends a text message into the current conversation at most once. The text comes from a
 * RichTextBuffer, and sending is skipped if any StringMapMessage in the list already contains it
 * or if no target user is loaded.
 */
package com.next.feature.chat.viewmodel

import app.im.message.StringMapMessage
import com.next.base.im.core.manager.MessageSender
import com.next.base.ui.util.richtext.RichTextBuffer
import com.next.repository.repo.config.RealTsManager

private suspend fun ChattingViewModel.insertNewChatMessages() {
    val firstSentTimeMs = messageList.value.firstOrNull()?.sentTimeMs ?: RealTsManager.getServerTimeMillis()
    val lastSentTimeMs = messageList.value.lastOrNull()?.sentTimeMs ?: RealTsManager.getServerTimeMillis()

    val privacyNotice: RichTextBuffer.() -> Unit = {}
    val strings = RichTextBuffer().apply(privacyNotice)

    val plainText = strings.builder.toString()

    // Messages of another type, or whose content lookup returns null, count as no match.
    val isExist = messageList.value.any {
        val messageContent = it.msgContent as? StringMapMessage
        messageContent?.let {
            val containsNewContent = messageContent.getContent("")?.contains(plainText) ?: false

            containsNewContent
        } ?: false
    }

    if (isExist.not() && userProfileState.value.targetUserInfo != null) {
        val message = StringMapMessage(mapOf("en" to plainText))
        // The message is stamped 100,000 ms before the last message, or before server time if the
        // list is empty; e.g. 5,000,000 gives 4,900,000.
        MessageSender.SenderDelegates.sendMessageWithOptions(
            rongCloudFacade = rongCloudFacade,
            conversationId = conversationId,
            type = conversationType,
            msg = message,
            receivedTime = lastSentTimeMs - 100000,
            pushContent = null,
            pushData = 100
        )
    }
}
