/*
 * Watches conversation emissions for VideoChatViewModel; a null conversation launches
 * InsertNewChatMessages on the view model, while a non-null one is ignored.
 */
package com.next.feature.live.call.viewmodel

import app.im.model.Conversation2
import com.next.base.ui.framework.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

// Inserts new chat messages whenever the conversation is null
class MessageListCollector(
    private val `this$0`: VideoChatViewModel
) : FlowCollector<Conversation2?> {
    override suspend fun emit(conversation: Conversation2?) {
        // Each null emission launches its own job, so repeated nulls start InsertNewChatMessages
        // again.
        if (conversation == null) {
            BaseViewModel.launchViewModel(
                `this$0`,
                InsertNewChatMessages(`this$0`)
            )
        }
    }
}
