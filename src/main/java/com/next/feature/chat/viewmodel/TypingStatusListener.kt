package com.next.feature.chat.viewmodel

import com.next.feature.chat.TypingMessageType
import flow.dispatch
import app.im.callback.StringCallback
import io.rong.imlib.MessageTag
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

internal class TypingStatusListener(private val viewModel: ChattingViewModel) : StringCallback {
    override fun onTypingStatusChanged(content: String?) {
        // Content is compared with each message class's MessageTag value. Null, an unmatched tag,
        // or a missing annotation all yield NONE.
        val contentType = if (content == null) {
            TypingMessageType.NONE
        } else when (content) {
            TextMessage::class.java.getAnnotation(MessageTag::class.java)?.value -> TypingMessageType.TEXT

            ImageMessage::class.java.getAnnotation(MessageTag::class.java)?.value -> TypingMessageType.IMAGE

            VoiceMessage::class.java.getAnnotation(MessageTag::class.java)?.value -> TypingMessageType.VOICE

            else -> TypingMessageType.NONE
        }
        viewModel.chatScope.dispatch(TypingStatusChangedAction(contentType))
    }
}
