/*
 * Handles an incoming push event by logging it and passing it to
 * MessagePushNotificationManager.makeOfflineNotification. As a stateless object, one instance
 * serves every call.
 */
package com.next.app.aegis.im

import android.content.Context
import android.util.Log
import com.next.app.aegis.im.notification.MessagePushNotificationManager
import com.next.base.im.core.manager.PushReceiverManager

object CustomPushHandler : (Context, PushReceiverManager.PushEvent) -> Unit {
    override fun invoke(context: Context, pushEvent: PushReceiverManager.PushEvent) {
        Log.i("PushReceiverManager", "$context CustomPush: $pushEvent")
        MessagePushNotificationManager.makeOfflineNotification(context, pushEvent)
    }
}
