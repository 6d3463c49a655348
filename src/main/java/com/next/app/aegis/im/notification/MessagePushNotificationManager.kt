/*
 * Builds and posts Android notifications for chat messages, both for messages that arrive while
 * the app is connected and for offline pushes. Both entry points go through createNotification. It
 * takes the text, title and avatar from the push config, from the message itself or from a user
 * lookup, then attaches a tap intent to the launcher activity. That intent's data URI comes from
 * buildContentText. The message type then adds an extra layout: a big picture for images and
 * activity pushes, or a call layout for voice and video calls. Glide loads every image
 * synchronously, so createNotification blocks its thread until each bitmap is decoded or fails.
 */
package com.next.app.aegis.im.notification

import app.im.message.ActivityMapMessage
import app.im.message.GiftMessageContent
import app.im.message.HighValueUserPush
import app.im.message.ImageMessageContent
import app.im.message.TextMessageContent
import app.im.message.VideoCallMessage
import app.im.message.VideoMessageContent
import app.im.message.VoiceCallMessage
import app.im.model.Message2
import app.im.model.MessageStatus
import locator.ServiceRegistry
import app.contract.EventReporter
import messageext.pushContent
import messageext.pushImageUrl
import app.video.call.VideoCallPayload
import appcontext.AppContextHolder
import com.next.app.SplashActivity as LauncherActivity
import com.next.app.common.utils.JsonUtils
import com.next.base.corelib.log.appLog
import com.next.base.im.core.manager.PushReceiverManager
import com.next.base.im.core.model.ConversationType
import com.next.base.im.core.model.IMPushConfig
import com.next.feature.chat.ui.ChattingNavigator
import com.next.feature.chat.ui.buildChattingRoute
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.user.UserRepoAccessor
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

object MessagePushNotificationManager {

    /**
     * Gives each online notification a fresh id, starting at 1, so later notifications appear
     * beside earlier ones instead of replacing them.
     */
    private val notificationIdCounter = AtomicInteger()
    /**
     * Distinct request codes keep each PendingIntent separate. With FLAG_UPDATE_CURRENT and a
     * shared code, intents that match by data would overwrite one another's extras.
     */
    private val requestCodeCounter = AtomicInteger()
    /**
     * Scope for offline notifications. On the Default dispatcher, the blocking image loads run off
     * the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * PUBLICATION lets concurrent first reads each run the initializer, and the first stored value
     * is kept for all callers.
     */
    private val userRepo by lazy(LazyThreadSafetyMode.PUBLICATION) {
        UserRepoAccessor.lazyInstance.value.userInfoRepo
    }

    private val reporter by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Throws IllegalStateException on first access if no EventReporter is registered in the
        // ServiceRegistry.
        ServiceRegistry.getInstance(EventReporter::class.java)
            ?: error("Need impl ${EventReporter::class.java} interface")
    }

    /** The tap URI for a push's content; empty when the push has no content. */
    fun buildContentText(channelId: String, targetId: String, senderUid: String, conversationType: ConversationType, content: MessageStatus?): String =
        content?.buildContentText(channelId, targetId, senderUid, conversationType) ?: ""

    /**
     * Maps a message to the URI placed on the tap intent. Chat content gets a chatting route for
     * targetId, and activity and high-value pushes use their deep link. Call messages get a call
     * URL only on the offline channel, and every other case yields an empty string.
     */
    private fun MessageStatus.buildContentText(
        channelId: String,
        targetId: String,
        senderUid: String,
        conversationType: ConversationType
    ): String {
        return when {
            // Text, image, video and gift content all open the same chat screen.
            this is TextMessageContent ||
                this is ImageMessageContent ||
                this is VideoMessageContent ||
                this is GiftMessageContent -> {
                // PUSH_SERVICE is routed as PRIVATE, so the chat screen opens a one-to-one
                // conversation. The route carries the enum ordinal, not its name.
                val realConversationType = if (conversationType == ConversationType.PUSH_SERVICE) {
                    ConversationType.PRIVATE
                } else {
                    conversationType
                }
                targetId.buildChattingRoute(
                    conversationType = realConversationType.ordinal
                )
            }

            this is ActivityMapMessage -> {
                // A "call_tips" message opens the chat and passes the sender uid in the route
                // properties as JSON. Other activity messages use their deepLink directly as the
                // URI.
                if (this.type == "call_tips") {
                    val realConversationType = if (conversationType == ConversationType.PUSH_SERVICE) {
                        ConversationType.PRIVATE
                    } else {
                        conversationType
                    }
                    // Example: senderUid "1001" becomes the properties JSON {"sender_uid":"1001"}.
                    val extra = buildMap {
                        put("sender_uid", senderUid)
                    }
                    targetId.buildChattingRoute(
                        conversationType = realConversationType.ordinal,
                        properties = JsonUtils.toJson(extra)
                    )
                } else {
                    this.deepLink
                }
            }

            this is VideoCallMessage -> {
                // Only the offline channel builds a call URL. The online "chat.channel" yields "",
                // so a tap opens the launcher without call data.
                if (channelId == "chat.channel.offline") {
                    // The initiator and the room info are each serialized to JSON, and price and
                    // flag are also passed on their own.
                    val userInfoJson = JsonUtils.toJson(initiator)
                    val roomInfoJson = JsonUtils.toJson(roomInfo)
                    VideoCallPayload.buildVideoCallUrl(
                        4,
                        userInfoJson,
                        roomInfo.price,
                        roomInfoJson,
                        roomInfo.flag
                    )
                } else ""
            }

            this is VoiceCallMessage -> {
                if (channelId == "chat.channel.offline") {
                    val userInfoJson = JsonUtils.toJson(initiator)
                    val roomInfoJson = JsonUtils.toJson(roomInfo)
                    // Same as the video branch except for the first argument.
                    VideoCallPayload.buildVideoCallUrl(
                        10,
                        userInfoJson,
                        roomInfo.price,
                        roomInfoJson,
                        roomInfo.flag
                    )
                } else ""
            }

            this is HighValueUserPush -> {
                // deepLink may be null, and the step below turns that into "".
                deepLink
            }

            else -> null
        }.let {
            // A null from any branch becomes "", which Uri.parse turns into an empty URI.
            it ?: ""
        }
    }

    /**
     * Returns null, so nothing is posted, when a non-PUSH_SERVICE sender uid is not numeric or
     * when no text is found. Every image load inside blocks the thread instead of suspending.
     */
    private suspend fun createNotification(
        context: Context,
        channelId: String,
        targetId: String,
        conversationType: ConversationType,
        senderUid: String,
        msg: MessageStatus,
        push: IMPushConfig?,
        bundle: Bundle? = null
    ): Notification? {
        appLog.info("RongCloudNotification", "createNotification $channelId, $targetId, $conversationType, $senderUid, $msg, $push")
        // Non-PUSH_SERVICE conversations need a numeric sender uid for the user lookup below. For
        // example, "abc" stops here and "1001" passes.
        if (conversationType != ConversationType.PUSH_SERVICE && senderUid.toLongOrNull() == null) {
            appLog.warn("RongCloudNotification", "Uid cast failure: $senderUid")
            return null
        }
        // Text comes from the push config first, and from the message's own push text only when
        // the config has none.
        var content = push?.content ?: ""
        if (content.isEmpty()) {
            content = msg.pushContent() ?: ""
        }
        // isBlank also rejects whitespace-only text. For example, push content "" with message
        // text "  " gives no notification.
        if (content.isBlank()) {
            // 空内容
            return null
        }
        var title = push?.title ?: ""
        // The message's own image wins, with the push config's image as the fallback, then "".
        var imageUrl = msg.pushImageUrl()?.takeIf {
            it.isNotEmpty()
        } ?: push?.imageUrl ?: ""
        // The lookup is skipped for PUSH_SERVICE and when title and image are both known, so a
        // complete push config saves a repository call.
        if (conversationType != ConversationType.PUSH_SERVICE &&
            (title.isEmpty() || imageUrl.isEmpty())
        ) {
            kotlin.runCatching {
                // toLong cannot throw here, because the uid check above already returned for
                // non-numeric uids in this case.
                val nodes = listOf(senderUid.toLong())
                val info = userRepo.getUserListWithImUids(nodes, 1).getOrNull()?.firstOrNull()
                if (title.isEmpty()) {
                    // The title falls back to the nickname, then to targetId. The image falls back
                    // to the avatar, then to image, then to "".
                    title = info?.nickname?.nickname ?: targetId
                }
                if (imageUrl.isEmpty()) {
                    imageUrl = info?.avatar?.takeIf {
                        it.isNotEmpty()
                    } ?: info?.image ?: ""
                }
            }.onFailure {
                // Failures are only logged, and title or image stay as they were, possibly empty.
                appLog.error("RongCloudNotification", "Get user info failure: $senderUid", it)
            }
        }

        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(R.mipmap.ic_launcher_small)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setAutoCancel(true)
        // Groups by channel and sender, for example "chat.channel.1001", so one sender's messages
        // stack together.
        builder.setGroup("$channelId.$senderUid")
        builder.setWhen(System.currentTimeMillis())
        builder.priority = NotificationCompat.PRIORITY_HIGH
        // Every tap goes through the launcher activity, and the bundle extras and the data URI
        // tell it what to open.
        val intent = Intent(context, LauncherActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        intent.data = Uri.parse(msg.buildContentText(channelId, targetId, senderUid, conversationType))
        // setPackage limits the intent to this app's package.
        intent.setPackage(AppContextHolder.context.packageName)

        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                requestCodeCounter.incrementAndGet(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        // The avatar is circle-cropped at 128x128. Any failure substitutes the bundled default
        // avatar with the same size and crop.
        kotlin.runCatching {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .circleCrop()
                .override(128, 128)
                .submit()
                .get()
        }.onSuccess {
            builder.setLargeIcon(it)
        }.onFailure {
            builder.setLargeIcon(
                Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.default_ic_avatar)
                    .override(128, 128)
                    .circleCrop()
                    .submit()
                    .get()
            )
        }
        // The type-specific blocks add layouts on top of the base notification. Other types keep
        // the plain title and text.
        when (msg) {
            is ImageMessageContent -> {
                // 用图片
                val customView = RemoteViews(AppContextHolder.context.packageName, R.layout.layout_message_image_notification).apply {
                    // Image messages show a fixed "sent a picture" line and hide the title.
                    setTextViewText(
                        R.id.extendNotificationContent,
                        AppContextHolder.context.getString(R.string.notification_send_a_picture)
                    )
                    setViewVisibility(R.id.extendNotificationTitle, View.GONE)
                }
                // If the picture can't be loaded, the custom view has no image and no big-picture
                // style is set.
                try {
                    // The thumbnail is preferred over the local file, then the remote URI.
                    val bitmap = Glide.with(AppContextHolder.context)
                        .asBitmap()
                        .load(
                            msg.thumbUri ?: msg.localUri ?: msg.remoteUri
                        )
                        .submit()
                        .get()
                    val style = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                    // From API 31 the big picture itself shows while collapsed. Earlier versions
                    // instead use the picture as the large icon in the expanded view.
                    if (Build.VERSION.SDK_INT >= 31) {
                        style.showBigPictureWhenCollapsed(true)
                    } else {
                        style.bigLargeIcon(bitmap)
                    }
                    builder.setStyle(style)
                    customView.setImageViewBitmap(R.id.extendNotificationImage, bitmap)
                } catch (e: Throwable) {

                }

                builder.setCustomContentView(customView)
            }

            is ActivityMapMessage, is HighValueUserPush -> {
                val customView = RemoteViews(AppContextHolder.context.packageName, R.layout.layout_message_image_notification)

                // The current language selects the localized activity text and picture.
                val language = RepoHiltAccessor.getInstance().commonRepo().currentLanguage()

                val url: String = when {
                    msg is HighValueUserPush -> {
                        msg as HighValueUserPush
                        val activity = msg.activities.let {
                            // Falls back to the first entry when the current language has none.
                            it[language] ?: it.values.first()
                        }
                        val pictureUrl = activity.imageUrl ?: ""
                        customView.setViewVisibility(
                            R.id.extendNotificationTitle,
                            if (activity.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                        )
                        customView.setViewVisibility(
                            R.id.extendNotificationContent,
                            if (activity.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                        )
                        if (pictureUrl.isNotEmpty()) {
                            // When a picture is shown, the content text may use up to 7 lines.
                            customView.setInt(R.id.extendNotificationContent, "setMaxLines", 7)
                        }
                        customView.setTextViewText(R.id.extendNotificationTitle, activity.title)
                        customView.setTextViewText(R.id.extendNotificationContent, activity.content)
                        pictureUrl
                    }

                    else -> {
                        msg as ActivityMapMessage
                        // activityFor may return null, in which case both text views are hidden
                        // and set to "".
                        val activity = msg.activityFor(language)
                        val pictureUrl = activity?.imageUrl ?: ""
                        customView.setViewVisibility(
                            R.id.extendNotificationTitle,
                            if (activity?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                        )
                        customView.setViewVisibility(
                            R.id.extendNotificationContent,
                            if (activity?.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                        )
                        if (pictureUrl.isNotEmpty()) {
                            customView.setInt(R.id.extendNotificationContent, "setMaxLines", 7)
                        }
                        customView.setTextViewText(R.id.extendNotificationTitle, activity?.title ?: "")
                        customView.setTextViewText(R.id.extendNotificationContent, activity?.content ?: "")
                        pictureUrl
                    }
                }
                // If the load fails, the loading placeholder is made visible in the custom view
                // and no big-picture style is set.
                try {
                    val bitmap = Glide.with(AppContextHolder.context)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get()
                    val style = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                    if (Build.VERSION.SDK_INT >= 31) {
                        style.showBigPictureWhenCollapsed(true)
                    } else {
                        style.bigLargeIcon(bitmap)
                    }
                    builder.setStyle(style)
                    customView.setImageViewBitmap(R.id.extendNotificationImage, bitmap)
                } catch (e: Throwable) {
                    // The placeholder fills the image slot so the layout still shows an image
                    // area.
                    customView.setImageViewResource(R.id.extendNotificationImage, R.drawable.placeholder_img_loading)
                    customView.setViewVisibility(R.id.extendNotificationImage, View.VISIBLE)
                }

                builder.setCustomContentView(customView)
            }

            is VideoCallMessage -> {
                // Video calls use the shared call layout with the incoming-video text and video
                // icon.
                val customView =
                    RemoteViews(AppContextHolder.context.packageName, R.layout.layout_voice_or_video_notification).apply {
                        setTextViewText(
                            R.id.extendVoiceOrVideoTitle,
                            AppContextHolder.context.getString(R.string.notification_video_call_incoming)
                        )
                        setImageViewResource(R.id.extendVoiceOrVideoImage, R.drawable.icon_message_video)
                    }

                // Replaces the avatar set earlier with a fixed video icon, so the sender's picture
                // is not shown for calls.
                builder.setLargeIcon(
                    Glide.with(context)
                        .asBitmap()
                        .load(R.drawable.ic_notification_video)
                        .circleCrop()
                        .submit().get()
                )

                builder.setCustomContentView(customView)
            }

            is VoiceCallMessage -> {
                // Voice calls reuse the call layout with the call-answering text and the call
                // icon.
                val customView =
                    RemoteViews(AppContextHolder.context.packageName, R.layout.layout_voice_or_video_notification).apply {
                        setTextViewText(
                            R.id.extendVoiceOrVideoTitle,
                            AppContextHolder.context.getString(R.string.video_call_room_call_answering)
                        )
                        setImageViewResource(R.id.extendVoiceOrVideoImage, R.drawable.icon_message_call)
                    }

                // Same replacement as for video calls, using the voice icon.
                builder.setLargeIcon(
                    Glide.with(context)
                        .asBitmap()
                        .load(R.drawable.ic_notification_voice)
                        .circleCrop()
                        .submit().get()
                )

                builder.setCustomContentView(customView)
            }

            else -> {

            }
        }
        return builder.build()
    }

    /**
     * Online path on "chat.channel" with no extras. The blocking loads run on the caller's
     * dispatcher, and a null result posts nothing.
     */
    suspend fun handleNotificationMessage(context: Context, message: Message2) {
        val notification = createNotification(
            context,
            "chat.channel",
            message.targetId,
            message.conversationType,
            message.senderUid,
            message.msgContent,
            message.push
        ) ?: return
        // Each posted notification takes the next counter id, so none replaces an earlier one.
        NotificationManagerCompat.from(context).notify(notificationIdCounter.incrementAndGet(), notification)
    }

    /**
     * 离线消息的推送
     */
    fun makeOfflineNotification(context: Context, push: PushReceiverManager.PushEvent) {
        // Returns at once, and the work runs later on the Default scope. Failures inside are not
        // reported to the caller.
        coroutineScope.launch {
            val message = push.pushMessage

            // The launcher activity receives the push type and the original push message as
            // extras, next to the data URI.
            val bundle = Bundle().apply {
                putString("push_type", push.pushType)
                putParcelable("push_msg", push.originPushNotificationMessage)
            }

            // Uses the offline channel, which enables call URLs. A message without content ends
            // the coroutine before anything is built.
            val notification = createNotification(
                context,
                "chat.channel.offline",
                message.targetId,
                message.conversationType,
                message.senderUid,
                message.content ?: return@launch,
                message.push,
                bundle
            ) ?: return@launch
            // Offline ids are random ints, separate from the online counter sequence.
            NotificationManagerCompat.from(context)
                .notify(Random.nextInt(), notification)
        }
    }
}
