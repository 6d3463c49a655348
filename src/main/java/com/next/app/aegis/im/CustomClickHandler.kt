/*
 * Handles a tap on an offline push notification. It builds a URL from the push message's target,
 * sender, conversation type and content, then opens it. If a tracked activity whose class name
 * contains MainActivity exists, the URL goes through Router on the main scope. Otherwise an
 * ACTION_VIEW intent limited to this app's package is started.
 */
package com.next.app.aegis.im

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.next.app.MainActivity
import com.next.app.aegis.im.notification.MessagePushNotificationManager
import com.next.base.common.activity.ActivityTracker
import com.next.base.corelib.log.appLog
import com.next.base.im.core.manager.PushReceiverManager
import com.next.feature.design.route.Router
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CustomClickHandler(private val context: Context)
    : (Context, PushReceiverManager.PushEvent) -> Unit {
    override fun invoke(context: Context, pushEvent: PushReceiverManager.PushEvent) {
        appLog.i("PushReceiverManager", "$context CustomClick: $pushEvent")
        val notificationManager = MessagePushNotificationManager
        val rcPushMessage = pushEvent.pushMessage
        val uid = rcPushMessage.targetId
        // The message's targetId is passed as uid. An empty result is replaced only on the intent
        // path below, and Router receives it unchanged.
        val url = notificationManager.buildContentText(
            "chat.channel.offline",
            uid,
            rcPushMessage.senderUid,
            rcPushMessage.conversationType,
            rcPushMessage.content
        )
        // 检查 Opog 页面是否已在运行
        val foreActivity = ActivityTracker.activityStack.find {
            // Matches any tracked activity whose class name contains "MainActivity", case-sensitive,
            // wherever it sits in the stack.
            it.componentName.className.contains(
                "MainActivity",
                ignoreCase = false
            )
        }

        // 根据 Opog 页面是否存在处理通知跳转
        if (foreActivity != null) {

            // Opog 已在运行，使用路由服务跳转
            MainScope().launch {
                Router.openUrl(context, url)
            }

        } else {
            // Opog 未在运行，使用常规跳转方式
            val intent = Intent(Intent.ACTION_VIEW)
            // This shadows the outer url, and an empty string falls back to
            // MainActivity.openMainUrl().
            val url = url.ifEmpty { MainActivity.openMainUrl() }
            intent.setData(Uri.parse(url))
            // The package comes from the constructor's context, while startActivity uses the
            // context passed to invoke.
            intent.setPackage(this@CustomClickHandler.context.packageName)
            context.startActivity(intent)
        }
    }
}
