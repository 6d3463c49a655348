/*
 * Forwards message-change events to ChatNotificationManager.handleMessage, launched on the
 * manager's scope so the callback returns at once.
 */
package com.next.app.aegis.im

import android.content.Context
import app.im.callback.MessageChangeCallback
import app.im.model.Message2
import com.next.base.common.activity.TopActivity
import com.next.base.ui.framework.BaseActivity
import kotlinx.coroutines.launch

class ChatNotificationManagerReceiver(private val context: Context) : MessageChangeCallback {
    override fun onMessageInserted(message: Message2) {
        // 收到离线消息不弹窗
        if (message.isOffline) return
        ChatNotificationManager.scope.launch {
            com.next.app.aegis.im.ChatNotificationManager.handleMessage(context, message)
        }
    }

    /**
     * A removed message is handled only if it is not marked read and either no activity is open or
     * the top activity is not a BaseActivity.
     */
    override fun onMessageRemoved(message: Message2) {
        if (message.msgContent.isMarkedRead) {
            return
        }
        if (TopActivity.hasNoActivity() || TopActivity.currentActivity !is BaseActivity) {
            ChatNotificationManager.scope.launch {
                com.next.app.aegis.im.ChatNotificationManager.handleMessage(context, message)
            }
        }
    }

}
