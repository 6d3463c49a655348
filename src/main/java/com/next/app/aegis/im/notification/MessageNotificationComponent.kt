/*
 * Shows in-app banners for incoming chat messages, one message at a time. On init it collects the
 * chat notice flow through NotificationCollector, which queues messages and calls showNext.
 * showNext moves the head of the queue into currentData, calls allWindowsShow and plays the
 * notification ringtone unless a player is already playing. When a view is shown, setData fills it
 * from currentData. When a banner hides, showNext runs again, and an empty queue resets isShowing
 * and currentData, which makes canShow return false.
 */
package com.next.app.aegis.im.notification

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import appcontext.AppContextHolder
import com.next.app.RouterActivity
import com.next.base.common.activity.TopActivity
import com.next.base.rtm.RingtoneManager
import com.next.base.ui.util.innernotification.InnerNotificationUtil
import com.next.base.ui.views.innernotification.BaseInnerNotificationComponent
import com.next.base.ui.views.innernotification.InnerNotification
import com.next.data.event.publish.EventFlows
import com.next.feature.chat.ui.buildChattingRoute
import com.next.repository.repo.user.UserRepoAccessor
import messageext.pushContent
import messageext.pushImageUrl
import app.im.model.Message2
import java.util.ArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object MessageNotificationComponent : BaseInnerNotificationComponent<NotificationInnerView>() {
    /**
     * MainScope runs on the main dispatcher, so flow collection and setData both run on the main
     * thread and share the queue and state there.
     */
    val scope = MainScope()
    override fun release() {
    }

    private val userInfoRepo= UserRepoAccessor.instance.userInfoRepo

    override fun createInnerView(activity: Activity): NotificationInnerView {
        return NotificationInnerView(activity)
    }

    override fun prepareLayout() {

    }

    override fun onNotificationShown(notification: NotificationInnerView) {
        (notification as NotificationInnerView?)?.also {
            scope.launch {
                setData(it)
            }
        }
    }

    override fun onVisibilityChanged(show: Boolean) {
        // Hiding pulls the next pending message, so the queue drains one banner after another.
        if (!show) showNext()
    }

    var isShowing = false
    /**
     * Holds at most one message, because the collector clears the queue before adding while a
     * banner is showing.
     */
    val pendingQueue = ArrayList<Message2>()
    fun showNext() {
        if (pendingQueue.isEmpty()) {
            isShowing = false
            currentData = null
            return
        }
        isShowing = true
        val data = pendingQueue.removeAt(0)
        currentData = data
        allWindowsShow()
        // A failed check counts as not playing, so the ringtone still plays.
        val isPlaying = try {
            synchronized(RingtoneManager) {
                RingtoneManager.mediaPlayer?.isPlaying == true
            }
        } catch (_: Exception) {
            false
        }
        if (!isPlaying) {
            RingtoneManager.play(RingtoneManager.RingerTypeEnum.NOTIFICATION)
        }

    }

    var currentData: Message2? = null

    override fun canShow(): Boolean {
        val show = currentData != null
        return show
    }

    private suspend fun setData(notificationInnerView: NotificationInnerView) {
        // After a click clears currentData, the view is left unfilled.
        val data = currentData ?: return
        val context = notificationInnerView.context
        val message = data.msgContent
        // A senderUid that does not parse to a number gives an empty list, so userInfo is null.
        val userInfo = userInfoRepo.getUserListWithImUids(listOfNotNull(data.senderUid.toLongOrNull()), 1).getOrNull()?.firstOrNull()
        val push = data.push
        // 1. 正文 (内容) 处理
        var text = push?.content.orEmpty()
        if (text.isEmpty()) {
            text = message.pushContent() ?: ""
        }
        // 2. 标题 (名称) 处理
        var title = push?.title.orEmpty()
        // 3. 头像 URL 处理
        var avatarUrl = message.pushImageUrl() ?: push?.imageUrl.orEmpty()
        val senderId = data.targetId
        if (title.isEmpty() || avatarUrl.isEmpty()) {
            // 如果通知本身没有，则从用户信息中获取
            if (title.isEmpty()) {
                // Title falls back from the push title to the profile nickname, then to targetId;
                // with no push title and no profile, the title is the raw targetId.
                title = userInfo?.nickname?.nickname?: senderId
            }
            if (avatarUrl.isEmpty()) {
                avatarUrl = userInfo?.avatar ?:""
            }
        }
        notificationInnerView.senderId = senderId
        notificationInnerView.userInfo = userInfo
        notificationInnerView.fallbackMessage = title
        notificationInnerView.content = text
        // The click receives draft text, dismisses the banner in every activity, clears
        // currentData and opens the chat route through RouterActivity.
        notificationInnerView.onClick = {
            notificationsByActivity.forEach { (_, view) ->
                InnerNotificationUtil.dismiss(view)
            }
            currentData = null
            // 3. 构建目标 Activity 的 Intent
            val intent: Intent = Intent(
                TopActivity.currentContext,
                RouterActivity::class.java
            ).apply {

                this.data = Uri.parse(data.targetId.buildChattingRoute(
                    conversationType = data.conversationType.ordinal,
                    draftText = it
                ))

                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                if(TopActivity.currentContext is Application) {
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                // Restricts the intent to this app's own package.
                setPackage(AppContextHolder.appContext.packageName)
            }
            // 4. 启动 Activity
            TopActivity.currentContext?.startActivity(intent)
        }
        notificationInnerView.onUiReady()
        // The start offset is minus the measured height, so a 120px view starts at -120.
        val start = -notificationInnerView.measuredHeight.toFloat()
        notificationInnerView.show(start)
    }

    init {
        // 收集新消息并排队展示通知
        scope.launch {
            EventFlows.Chat.chatNotice.collect(NotificationCollector())
        }
    }
}
