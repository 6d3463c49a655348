/*
 * Watches message-list events. When an unread message is reported deleted, it passes that message
 * to ChatNotificationManager.handleMessage on the manager's coroutine scope; loaded lists are
 * ignored.
 */
package com.next.app.aegis.im

import android.content.Context
import app.im.callback.MessageListCallback
import app.im.model.Message2
import kotlinx.coroutines.launch

class ChatNotificationManagerLocalReceiver(private val context: Context) : MessageListCallback {
    override fun onMessagesLoaded(messages: MutableList<Message2>) {

    }

    override fun onMessageDeleted(message: Message2) {
        if (message.receiveStatus.isRead) return
        ChatNotificationManager.scope.launch {
            com.next.app.aegis.im.ChatNotificationManager.handleMessage(context, message)
        }
    }
}
