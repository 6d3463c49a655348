/*
 * Shows a full-width notification at the top of the screen for incoming call invites flagged
 * highPush, and holds back extra invites until the current one is dismissed. The listener in init
 * shows an invite on the main thread right away when a BaseActivity other than VideoCallActivity
 * is in front and nothing is showing. Otherwise the invite goes into pendingQueue, which one
 * coroutine at a time drains. showQualityNotification stores the request and card before
 * showAllWindows, because createWindow and onWindowShown both bind through setData, which reads
 * them. Closing clears isShowing and currentCard, which unblocks the queue and makes
 * isActivityAllowed false.
 */
package com.next.feature.live.call.ui.floatwindow

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import kotlinx.coroutines.Job
import com.next.app.VideoCallActivity
import com.next.base.common.activity.TopActivity
import com.next.base.im.core.model.ConversationType
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.base.rtm.RingtoneManager
import com.next.base.ui.framework.BaseActivity
import com.next.base.ui.views.floatwindow.BaseFloatWindowComponent
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CallEventAdapter
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.stat.VideoCallStatReporter
import com.next.repository.repo.wallet.WalletDataCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object QualityUserNotificationComponent : BaseFloatWindowComponent<QualityUserNotificationView>() {

    /**
     * Gates both the immediate path and the queue loop; it is set true only in
     * showQualityNotification and false only in onClose.
     */
    var isShowing = false
    /**
     * Read and written only under the pendingQueue lock, so at most one processQueue loop drains
     * the queue.
     */
    private var isProcessing = false
    /**
     * Read by setData only after its currentCard check passes, and currentCard is never set before
     * this is assigned.
     */
    private lateinit var currentRequest: RequestVideoCallRsp
    private var currentCard: MatchedCard? = null
    /**
     * FIFO of request/card pairs; every access synchronizes on the deque itself.
     */
    private val pendingQueue = ArrayDeque<Pair<RequestVideoCallRsp, MatchedCard>>()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    init {
        MediaCallInvitationManager.addListener(object : CallEventAdapter() {
            override fun onReceiveInvite(hi: MediaCallData) {
                // Invites without highPush are ignored entirely, neither shown nor queued.
                if (!hi.highPush) return
                // Show right away when a suitable activity is in front, otherwise queue it
                if (!TopActivity.hasNoActivity() && !isShowing) {
                    val activity = TopActivity.currentActivity
                    // Shows at once only over a BaseActivity that is not VideoCallActivity; in every other case
                    // the invite is queued.
                    if (activity !is VideoCallActivity && activity is BaseActivity) {
                        scope.launch {
                            withContext(Dispatchers.Main) {
                                showQualityNotification(hi.callInfo, hi.initiator)
                            }
                        }
                        return
                    }
                }
                // Reached when there is no activity, a notification is already visible, or the top
                // activity is VideoCallActivity or not a BaseActivity.
                QualityUserNotificationComponent.addToQueue(hi.callInfo, hi.initiator)
            }
        })
    }

    /**
     * If a drain is already running, the new processQueue call returns at once and the running
     * loop picks up this item.
     */
    fun addToQueue(rsp: RequestVideoCallRsp, card: MatchedCard) {
        synchronized(pendingQueue) {
            pendingQueue.addLast(rsp to card)
        }
        scope.launch {
            processQueue()
        }
    }

    private suspend fun processQueue() {
        synchronized(pendingQueue) {
            // The check and set share one lock, so two concurrent callers cannot both start
            // draining.
            if (isProcessing) return
            isProcessing = true
        }
        while (true) {
            // Polls every second, so the next queued invite can appear up to about a second after
            // the current one closes.
            if (isShowing) {
                delay(1000)
                continue
            }
            val activity = TopActivity.currentActivity
            if (activity == null || activity !is BaseActivity) {
                delay(1000)
                continue
            }
            // Items are removed only once an activity is available, so waiting never loses an
            // invite.
            val pair = synchronized(pendingQueue) {
                pendingQueue.removeFirstOrNull()
            }
            if (pair == null) break
            withContext(Dispatchers.Main) {
                showQualityNotification(pair.first, pair.second)
            }
            // After a show, isShowing is true, so the next pass waits in the one-second poll
            // anyway.
            delay(200)
        }
        // An item added after the loop broke, but before isProcessing was reset, had its own
        // processQueue call return early. This check restarts draining so that item is not
        // stranded.
        val hasMore = synchronized(pendingQueue) {
            isProcessing = false
            pendingQueue.isNotEmpty()
        }
        if (hasMore) scope.launch { processQueue() }
    }

    /**
     * Window work here must run on the main thread, which both callers arrange with
     * withContext(Dispatchers.Main).
     */
    private fun showQualityNotification(rsp: RequestVideoCallRsp, card: MatchedCard) {
        currentRequest = rsp
        currentCard = card
        isShowing = true
        showAllWindows()

        VideoCallStatReporter.reportAnswerDialogShow(
            channelType = RtmChannelType.STANDARD_VIDEO_CALL,
            targetUid = card.uid,
            targetGender = card.gender,
            roomId = rsp.channelId,
            flag = rsp.flag,
            enough = rsp.price <= WalletDataCenter.balance,
            isFree = rsp.isFree(),
            isMatch = rsp.isMatch,
            from = "hign_value_notification"
        )

        // A failure reading isPlaying counts as not playing, so the recommend ringtone is started
        // then.
        val isPlaying = synchronized(RingtoneManager) {
            try {
                RingtoneManager.mediaPlayer?.isPlaying ?: false
            } catch (e: Exception) {
                false
            }
        }
        if (!isPlaying) {
            RingtoneManager.play(RingtoneManager.RingerTypeEnum.QUALITY_USER_RECOMMEND)
        }
    }

    /**
     * Returns without binding after onClose has cleared currentCard, or when no window is given.
     */
    private fun setData(window: QualityUserNotificationView?) {
        val card = currentCard ?: return
        val view = window ?: return
        val rsp = currentRequest

        view.apply {
            // Acts only while showing, so repeated close calls stop the ringtone and hide the
            // windows just once.
            onClose = {
                if (isShowing) {
                    val isPlaying = synchronized(RingtoneManager) {
                        try {
                            RingtoneManager.mediaPlayer?.isPlaying ?: false
                        } catch (e: Exception) {
                            false
                        }
                    }
                    if (isPlaying) {
                        RingtoneManager.stop()
                    }
                    isShowing = false
                    hideAllWindows()
                    currentCard = null
                }
            }
            // This rsp parameter shadows the outer one. In the report, enough and isFree read
            // currentRequest, the most recently shown request, while the other fields use this
            // argument.
            onCall = { channelType: RtmChannelType, matchedCard: MatchedCard, rsp: RequestVideoCallRsp ->
                Router.startVideoCall(
                    TopActivity.currentContext!!,
                    channelType,
                    matchedCard,
                    RtmInvitationType.REQUEST,
                    flag = rsp.flag,
                    price = rsp.price
                )
                VideoCallStatReporter.reportCallInviteSimple(
                    channelType = channelType,
                    targetUid = matchedCard.uid,
                    targetGender = matchedCard.gender,
                    roomId = rsp.channelId,
                    isAnswer = null,
                    duration = null,
                    useVideoCard = rsp.hasVideoCards(),
                    flag = rsp.flag,
                    scene = if (!BusinessUtils.isCertified() && BusinessUtils.isMale()) "page_new_user_video_call" else "page_video_call",
                    enough = currentRequest.price <= WalletDataCenter.balance,
                    isFree = currentRequest.isFree(),
                    isMatch = rsp.isMatch,
                    from = "hign_value_notification"
                )
            }
            onMessage = { item: MatchedCard ->
                Router.openChat(
                    context = TopActivity.currentContext!!,
                    targetId = item.imUid,
                    user = item.toUserInfo(),
                    type = ConversationType.PRIVATE
                )
            }
            rspFlow.value = rsp
            matchedCardFlow.value = card
            // The countdown on the view starts at 30 on every bind.
            countdownSeconds.value = 30
        }
    }

    /**
     * Matches on the class's simple name string rather than on the type.
     */
    override fun isWindowEnabled(activity: Activity) =
        activity.javaClass.simpleName != "VideoCallActivity"

    override fun isImmersive(activity: Activity) = false

    override fun createLayoutParams(
        width: Int,
        height: Int
    ): WindowManager.LayoutParams {
        val params = super.createLayoutParams(width, height)
        // -1 is MATCH_PARENT, so the window spans the full width, pinned top-centre by the gravity
        // below.
        params.width = -1
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        return params
    }

    override fun onWindowShown(window: QualityUserNotificationView) {
        setData(window)
    }

    /**
     * Windows are allowed only while a card is set, that is, between a show and its close.
     */
    override fun isActivityAllowed(activity: Activity) = currentCard != null

    /**
     * The returned lambda stores only the x and y offsets; width and height are ignored.
     */
    override fun getBounds(activity: Activity) = { x: Int, y: Int, _: Int, _: Int ->
        offsetX = x
        offsetY = y
    }

    /**
     * Data is bound as soon as the window is built and again in onWindowShown.
     */
    override fun createWindow(activity: Activity) = QualityUserNotificationView(activity).also { setData(it) }

    /**
     * No teardown is done; the view holds no resources released here.
     */
    override fun destroyWindow(window: QualityUserNotificationView) = Unit
}
