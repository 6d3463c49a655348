/*
 * Handles a MsgBarShow event by storing the bar's visibility and, when the fetchDraft result is
 * positive and messages are already loaded, reloading and filtering messages and then clearing the
 * draft.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.ChatEvent
import kotlinx.coroutines.CoroutineScope
import app.im.message.StringMapMessage

/**
 * 会话同步处理器
 */
internal class ConversationSyncHandler(private val viewModel: VideoChatViewModel, private val intent: ChatEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Visibility is stored before any fetch, so it changes even when nothing is reloaded.
        viewModel.msgBarVisible = (intent as ChatEvent.MsgBarShow).show
        val targetId = viewModel.roomId
        val convType = viewModel.conversationType
        val conversation = viewModel.rongCloud.fetchDraft(convType, targetId, null)
        // The fetchDraft result must be a Number; zero or a negative value skips the whole reload.
        if ((conversation as Number).toInt() > 0) {
            if (viewModel.messageList.value.isNotEmpty()) {
                // Messages with a null messageUid or StringMapMessage content are dropped; a null
                // result skips updateMessages.
                viewModel.fetchMessages(viewModel.roomId, viewModel.conversationType, 0L)
                    ?.filter { it.messageUid != null && it.msgContent !is StringMapMessage }
                    ?.let { viewModel.updateMessages(it) }
                // The draft is cleared even when fetchMessages returned null.
                viewModel.rongCloud.setDraft(viewModel.roomId, viewModel.conversationType, null)
            }
        }
    }
}
