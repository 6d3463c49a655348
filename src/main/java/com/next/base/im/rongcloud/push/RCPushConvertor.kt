/*
 * Turns a RongCloud push notification into the app's PushMessage. It copies the title, text and
 * FCM image into an IMPushConfig and maps the SDK conversation type onto the app's own enum. The
 * message body is parsed from the notification's JSON payload and handed to the push convertor
 * held by the client config, which is fetched once on first use.
 */
package com.next.base.im.rongcloud.push

import com.next.app.common.utils.JsonUtils
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.ConversationType
import com.next.base.im.core.model.IMPushConfig
import com.next.base.im.core.model.IMPushData
import com.next.base.im.rongcloud.RongCloudConfig
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import app.im.model.PushMessage

/**
 * Resolved on the first convert call and kept afterwards; IMClientManager.instance must exist by
 * then and hold a RongCloudConfig, otherwise the cast throws.
 */
private val configImpl by lazy { IMClientManager.instance?.config as RongCloudConfig }
private val pushConvertor by lazy { configImpl.pushConvertor }

fun PushNotificationMessage.convert(): PushMessage {
    val pushConfig = IMPushConfig(
        title = pushTitle,
        content = pushContent,
        imageUrl = imageUrlFCM,
    )
    // A targetId that is null or blank falls back to senderId.
    return PushMessage(
        targetId = targetId.takeIf { !it.isNullOrBlank() } ?: senderId,
        conversationType = when (conversationType) {
            RongPushClient.ConversationType.PRIVATE -> ConversationType.PRIVATE
            RongPushClient.ConversationType.GROUP -> ConversationType.GROUP
            RongPushClient.ConversationType.ULTRA_GROUP -> ConversationType.ULTRA_GROUP
            RongPushClient.ConversationType.CHATROOM -> ConversationType.CHATROOM
            RongPushClient.ConversationType.SYSTEM -> ConversationType.SYSTEM
            RongPushClient.ConversationType.PUSH_SERVICE -> ConversationType.PUSH_SERVICE
            else -> ConversationType.UNSUPPORTED
        },
        senderUid = senderId,
        messageType = objectName,
        content = run {
            getAppLog().info("PushNotificationMessage", pushData)
            // If parsing throws or returns null, a minimal IMPushData built from objectName and
            // pushContent is used instead, so a bad payload never aborts the conversion.
            val pushData = try {
                JsonUtils.fromJson(IMPushData::class.java, pushData)
            } catch (e: Exception) {
                getAppLog().error("PushNotificationMessage", e)
                null
            } ?: IMPushData(
                messageType = objectName,
                messageContent = pushContent,
            )
            pushConvertor.toInternalContent(pushData)
        },
        push = pushConfig,
    )
}
