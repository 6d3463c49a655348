/*
 * Turns a typing-status string into a TypingMessageType and stores it in chatViewState.
 */
package com.next.feature.chat.viewmodel

import com.next.feature.chat.TypingMessageType
import kotlinx.coroutines.flow.update
import app.im.callback.StringCallback
import io.rong.imlib.MessageTag
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

class TypingStatusListener(private val viewModel: ChattingViewModel) : StringCallback {
    override fun onNameChanged(content: String?) {
        val contentType = if (content == null) {
            TypingMessageType.NONE
        } else when (content) {
            // The string is compared with the MessageTag value on each message class, so text,
            // image and voice tags map to their types; null or any other string gives NONE.
            TextMessage::class.java.getAnnotation(MessageTag::class.java)?.value -> TypingMessageType.TEXT

            ImageMessage::class.java.getAnnotation(MessageTag::class.java)?.value -> TypingMessageType.IMAGE

            VoiceMessage::class.java.getAnnotation(MessageTag::class.java)?.value -> TypingMessageType.VOICE

            else -> TypingMessageType.NONE
        }
        viewModel.chatViewState.update { it.copy(typingMessageType = contentType) }
    }
}
