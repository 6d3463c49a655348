/*
 * Shows an incoming-call notice as a floating banner at the top of app activities. A listener on
 * MediaCallInvitationManager gets each invitation in onGiftReceived, stores its channel type, call
 * response and initiator card, raises the shared showing flag and calls showAllWindows. The base
 * component then consults isActivityAllowed and createWindow, and bindWindowData pushes the stored
 * state into each CallNotificationView and attaches its click handlers. The banner is cleared by
 * its close handler or when onUserEntered reports the initiator's uid, and both paths reset the
 * state and call hideAllWindows.
 */
package com.next.feature.live.call.ui.floatwindow

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.next.app.VideoCallActivity
import com.next.base.common.activity.TopActivity
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.base.ui.framework.BaseActivity
import com.next.base.ui.views.floatwindow.BaseFloatWindowComponent
import com.next.base.ui.views.floatwindow.FloatWindow
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.UserInfo
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CallEventAdapter
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.stat.VideoCallStatReporter
import com.next.repository.repo.wallet.WalletDataCenter
import dimens.dpToPx
import java.util.LinkedList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object CallNotificationWindowComponent : BaseFloatWindowComponent<FloatWindow>() {

    /**
     * Delegates to MediaCallInvitationManager.isInvitationShowing, so reading or writing this flag
     * reads or writes the manager's own state.
     */
    private var isShowing: Boolean by MediaCallInvitationManager::isInvitationShowing

    /**
     * Read only in bindWindowData after the currentCard null check; onGiftReceived assigns it
     * before currentCard, so it is set whenever currentCard is non-null.
     */
    private lateinit var pendingCallRsp: RequestVideoCallRsp

    /**
     * Non-null exactly while a notification is pending; it gates both isActivityAllowed and
     * bindWindowData.
     */
    private var currentCard: MatchedCard? = null

    private lateinit var currentChannelType: RtmChannelType

    private val queue = LinkedList<Pair<RtmChannelType, RequestVideoCallRsp>>()

    init {
        // Starting position is 114dp below the top, in pixels; the getBounds callback later
        // overwrites it with the reported position.
        offsetY = dpToPx(114).toInt()
        MediaCallInvitationManager.addListener(object : CallEventAdapter() {
            override fun onMicMuted(muted: Boolean) {}

            override fun onSpeakerChanged(open: Boolean) {}

            override fun onGiftReceived(data: MediaCallData) {
                // Invitations marked highPush never produce this banner.
                if (data.highPush) return
                // 通话页面本身不弹出通知
                if (TopActivity.currentActivity !is BaseActivity || TopActivity.currentActivity is VideoCallActivity) return
                val channelType = data.type
                val rsp = data.callInfo
                val card = data.initiator
                // The isShowing check runs inside the main-thread coroutine, so a second
                // invitation that arrives while one banner is up is dropped rather than replacing
                // it.
                MainScope().launch {
                    if (isShowing) return@launch

                    // Called before WalletDataCenter.balance is read for the "enough" value (price
                    // <= balance) in the report.
                    WalletDataCenter.refreshBalanceWithoutRes()

                    // Both branches send the same report; only "from" differs:
                    // "normal_user_dialog" when the response has a flag, "dialog" otherwise.
                    if (rsp.hasFlag()) {
                        VideoCallStatReporter.reportAnswerDialogShow(channelType, card.uid, card.gender,
                            rsp.channelId, rsp.flag, rsp.price <= WalletDataCenter.balance, rsp.isFree(), rsp.isMatch,
                            from = "normal_user_dialog")
                    } else {
                        VideoCallStatReporter.reportAnswerDialogShow(channelType, card.uid, card.gender,
                            rsp.channelId, rsp.flag, rsp.price <= WalletDataCenter.balance, rsp.isFree(), rsp.isMatch,
                            from = "dialog")
                    }

                    // State is stored before isShowing and showAllWindows, so windows created by
                    // showAllWindows pass isActivityAllowed and bind a complete invitation.
                    currentChannelType = channelType
                    pendingCallRsp = rsp
                    currentCard = card
                    isShowing = true

                    showAllWindows()
                }
            }

            override fun onUserEntered(info: UserInfo) {
                // Only the entry of the initiator shown on the banner dismisses it; other users
                // entering leave it up.
                if (isShowing && currentCard?.uid == info.uid) {
                    MainScope().launch {
                        if (isShowing) {
                            isShowing = false
                            currentCard = null
                        }

                        // Runs even if isShowing was already cleared, so leftover windows are
                        // still hidden.
                        hideAllWindows()
                    }
                }
            }
        })
    }

    override fun isWindowEnabled(activity: Activity): Boolean {
        // This matches the simple class name, so a subclass of VideoCallActivity with a different name still
        // gets windows.
        return activity.javaClass.simpleName != "VideoCallActivity"
    }

    /**
     * Permits windows only while an invitation is pending; isWindowEnabled separately excludes the
     * call screen.
     */
    override fun isActivityAllowed(activity: Activity): Boolean {
        return isShowing && currentCard != null
    }

    /**
     * Records each reported x and y into offsetX/offsetY, so windows created later open where the
     * last one was placed.
     */
    override fun getBounds(activity: Activity): ((Int, Int, Int, Int) -> Unit)? {
        return { x, y, w, h ->
            offsetX = x
            offsetY = y
        }
    }

    override fun isImmersive(activity: Activity): Boolean = false

    override fun createWindow(activity: Activity): FloatWindow? {
        // Binds on creation, and onWindowShown binds again, so a view shown again picks up the
        // latest invitation.
        return CallNotificationView(activity).apply { bindWindowData(this) }
    }

    override fun onWindowShown(window: FloatWindow) {
        bindWindowData(window as CallNotificationView?)
    }

    override fun destroyWindow(window: FloatWindow) {
        val view: CallNotificationView? = window as CallNotificationView?

    }

    /**
     * Does nothing when there is no pending card or no view.
     */
    private fun bindWindowData(view: CallNotificationView?) {
        val card = currentCard ?: return
        val view: CallNotificationView = view ?: return
        // These values are read once per bind and pushed into the view at the end.
        val channelType = currentChannelType
        val rsp = pendingCallRsp
        // A tap on the banner body opens the call screen with invitation type NONE and the full
        // response.
        view.onClick = { type: RtmChannelType, card: MatchedCard, rsp: RequestVideoCallRsp ->
            Router.startVideoCall(TopActivity.currentContext!!, type, card, RtmInvitationType.NONE, rsp, price = rsp.price)
        }

        // Clears the shared flag and the card, then hides the banner on every activity.
        view.onClose = {
            MainScope().launch {
                if (isShowing) {
                    isShowing = false
                    currentCard = null
                }

                hideAllWindows()
            }
        }

        // A flagged response starts the call as REQUEST with only its flag and price; otherwise it
        // starts as ACCEPT with the full response. The reports take channel id, price and free
        // status from pendingCallRsp and take flag, video cards and match from the callback's rsp.
        view.onAnswer = { type: RtmChannelType, card: MatchedCard, rsp: RequestVideoCallRsp ->
            if (rsp.hasFlag()) {
                Router.startVideoCall(TopActivity.currentContext!!, type, card, RtmInvitationType.REQUEST, flag = rsp.flag, price = rsp.price)

                VideoCallStatReporter.reportCallInviteSimple(
                    type,
                    card.uid,
                    card.gender,
                    pendingCallRsp.channelId,
                    isAnswer = null,
                    duration = null,
                    useVideoCard = rsp.hasVideoCards(),
                    flag = rsp.flag,
                    scene = if (!BusinessUtils.isCertified() && BusinessUtils.isMale()) "page_new_user_video_call" else "page_video_call",
                    enough = pendingCallRsp.price <= WalletDataCenter.balance,
                    isFree = pendingCallRsp.isFree(),
                    isMatch = rsp.isMatch,
                    from = "normal_user_dialog"
                )

            } else {
                Router.startVideoCall(TopActivity.currentContext!!, type, card, RtmInvitationType.ACCEPT, rsp, price = rsp.price)

                VideoCallStatReporter.reportCallInviteSimple(
                    type,
                    card.uid,
                    card.gender,
                    pendingCallRsp.channelId,
                    isAnswer = null,
                    duration = null,
                    useVideoCard = rsp.hasVideoCards(),
                    flag = rsp.flag,
                    scene = if (!BusinessUtils.isCertified() && BusinessUtils.isMale()) "page_new_user_video_call" else "page_video_call",
                    enough = pendingCallRsp.price <= WalletDataCenter.balance,
                    isFree = pendingCallRsp.isFree(),
                    isMatch = rsp.isMatch,
                    from = "dialog"
                )
            }
        }

        // Rejects the invitation through the manager, passing true, then reports the hang-up as an
        // ACCEPT-type click with 0 in the fifth argument.
        view.onHangUp = { channelType: RtmChannelType, card: MatchedCard, rsp: RequestVideoCallRsp ->
            MainScope().launch {
                MediaCallInvitationManager.reject(card, rsp, true)

                VideoCallStatReporter.reportCallHangUpClick(
                    channelType,
                    RtmInvitationType.ACCEPT,
                    card.uid,
                    card.gender,
                    0,
                    roomId = pendingCallRsp.channelId,
                    scene = if (!BusinessUtils.isCertified() && BusinessUtils.isMale()) "page_new_user_video_call" else "page_video_call",
                    flag = rsp.flag,
                    enough = pendingCallRsp.price <= WalletDataCenter.balance,
                    isFree = pendingCallRsp.isFree(),
                    isMatch = rsp.isMatch,
                    from = "dialog"
                )
            }
        }

        // Set after all handlers are attached; update replaces each flow's value whatever it held
        // before.
        view.channelType = channelType
        view.rspFlow.update { rsp }
        view.matchedCardFlow.update { card }
    }

    override fun createLayoutParams(w: Int, h: Int): WindowManager.LayoutParams {
        // Starts from the base parameters and overrides only width and gravity.
        val lp: WindowManager.LayoutParams = super.createLayoutParams(w, h)
        // 全宽，顶部居中
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Combined gravity gives a full-width banner pinned to the top edge and centred
        // horizontally.
        lp.gravity = Gravity.CENTER or Gravity.TOP
        return lp
    }
}
