/*
 * Runs one call screen end to end. initViews turns the JSON fields into a call response and a
 * matched card, reports that the screen was shown and starts both view models. Content draws a
 * black screen until the call view model reports it is calling, then picks the incoming,
 * connecting, accepted or end screen from the call state's ordinal. onStateChanged turns each
 * UiMarker event into dialogs, stat reports, texture bindings or finish(). The fields between them
 * hold timestamps, the call outcome and leave/chat flags. onDestroy reads them last to send the
 * final report and to hang up or reject a call that is still open.
 */
package com.next.app

import android.view.TextureView
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.video.call.VideoCallBaseActivity
import com.next.app.common.utils.JsonUtils
import com.next.app.frame.base.ext.ExtUtils
import com.next.base.mediator.isp.GuideState
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.base.rtm.RingtoneManager
import com.next.base.ui.compose.DualStatefulWidget
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.model.eventdriven.ReportPushVideoStatus
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.wallet.WalletScene
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CallEndTips
import com.next.feature.live.call.internal.CallInfo
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.stat.VideoCallStatReporter
import com.next.feature.live.call.ui.floatwindow.VideoCallPreviewFloatWindow
import com.next.feature.live.call.ui.view.AcceptedScreenCallbacks
import com.next.feature.live.call.ui.view.VideoCallAcceptedScreen
import com.next.feature.live.call.ui.view.VideoCallConnectingScreen
import com.next.feature.live.call.ui.view.VideoCallIncomingScreen
import com.next.feature.live.call.ui.view.VideoEndScreenForMale
import com.next.feature.live.call.viewmodel.NewUserVideoCallViewModel
import com.next.feature.live.call.viewmodel.VideoChatViewModel
import com.next.feature.event.driven.EventDrivenCenter
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.wallet.WalletDataCenter
import app.ui.state.UiEvent
import app.ui.holder.CallAction as CallIntent
import chatintent.VideoChatIntent
import toast.AppToast
import text.annotatedStringOf as annotatedString
import java.util.concurrent.TimeUnit
import resource.resString
import com.next.base.ui.util.visible

class VideoCallActivity2 : VideoCallBaseActivity() {

    /**
     * Lazy, so one window instance is shared by Content, onPause, onResume and the Confirm,
     * SwitchChanged and IdToggled branches. Its textureView is the surface handed to the current
     * session once a video call is confirmed.
     */
    val floatWindowPreview by lazy { VideoCallPreviewFloatWindow(this) }
    /**
     * Holds the call state (isCalling, isRequesting, callResponse, matchedCard) that Content and
     * onDestroy read. It receives every CallIntent posted by the helpers and callbacks below.
     */
    val newUserViewModel: NewUserVideoCallViewModel by viewModels()
    /**
     * Chat side of the accepted screen: it is given the partner in initViews, supplies messages
     * and uiState, and receives LoadMore, ShowInput and HideInput.
     */
    val videoChatViewModel: VideoChatViewModel by viewModels()
    /**
     * Self-view surface: passed to newUserViewModel.init as controlsPanel and to the connecting
     * screen as tvSelfView. It is bound to a resumed session only while the call state is still
     * before CALLING_ACCEPTED.
     */
    private val preview by lazy { TextureView(this) }
    /**
     * Remote-video surface: passed to init as callTips and to the accepted screen. It is made
     * visible on Confirm and handed over in HangUpAndCalling.
     */
    private val playingView by lazy { TextureView(this) }
    /**
     * Assigned only when the card JSON parses in initViews; if parsing fails the activity finishes
     * before assignment, and any later read through getMatchedCard throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var matchedCard: MatchedCard
    /**
     * NONE mode skips locking, so the first access must not race between threads; it is only
     * touched from the VisibilityChanged branch.
     */
    private val loading by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }
    /**
     * Start of the timed phase, set on UiEvent.Resume for REQUEST and ACCEPT calls. Cancel and
     * Confirm subtract it from the current time: set at 1000 and confirmed at 4500 gives a
     * reported duration of 3500 ms.
     */
    private var lastStateChangeMillis: Long = 0
    /**
     * Written on every UiEvent.Resume and read by onResume; while it is still 0 the one-minute
     * check in onResume never fires.
     */
    private var lastResumeMillis: Long = 0
    /**
     * Null until an IdToggled event arrives; onDestroy sends its invite or hang-up report only
     * once this is non-null.
     */
    private var callSucceeded: Boolean? = null
    /**
     * Sent as the flag field of every stat report and as timestamp to newUserViewModel.init.
     */
    @JvmField var matchId: Long? = null
    /**
     * Compared with the wallet balance in initViews; at the default 0 any non-negative balance
     * counts as enough.
     */
    @JvmField var requiredCoins = 0
    /**
     * Gate for onBackPressed, which ignores back presses until this is set. Only the Refresh and
     * OpenSettings branches set it, and only when AppConfigHelper.isRwEnabled() is true. onResume
     * also uses it to reopen the top-up sheet.
     */
    private var leaveAllowed = false
    /**
     * Set by a SwitchChanged event that is on; onDestroy then opens the chat with the matched user
     * after the screen closes.
     */
    private var finishPending = false
    /**
     * Starts true and is recomputed once in initViews; every report sends it as enough.
     */
    private var hasEnoughCoins : Boolean = true
    /**
     * Stays 0 unless IdToggled reports a successful call; onDestroy sends it as duration.
     */
    private var maxDurationMillis = 0L

    /**
     * PUBLICATION mode lets concurrent first reads each run EventManagerProvider, but only the
     * first result is kept; Content uses it to switch fullscreen on whenever the call state is
     * CALLING_ACCEPTED.
     */
    private val EVENT_MANAGER by lazy(LazyThreadSafetyMode.PUBLICATION, EventManagerProvider)

    /**
     * The first lambda posts LoadMore to the chat view model; this controller is handed to the
     * accepted screen as its message-list paging controller.
     */
    private val pagingController = PagingController(
        {
            videoChatViewModel.postIntent(VideoChatIntent.LoadMore)
        },
        false
    )


    /**
     * Order matters: the call response may fail to parse and simply becomes null, but a card that
     * fails to parse ends the screen at once. Only after both parse does it compute the coin
     * check, report the show and initialise both view models.
     */
    override fun initViews() {
        // A bad or empty response JSON leaves videoCallResponse null, and every later use reads it
        // through safe calls.
        videoCallResponse = try {
            JsonUtils.fromJson(RequestVideoCallRsp::class.java,requestVideoCallJson)
        }catch (e:Exception){

            null
        }

        // Without a card nothing can be shown, so a parse failure releases the invitation manager,
        // stops the ringtone and finishes. The return skips the report and view-model setup below.
        matchedCard = try {
            JsonUtils.fromJson(MatchedCard::class.java, matchedCardJson)
        }catch (e : Exception){
            MediaCallInvitationManager.release()
            RingtoneManager.stop()
            finish()
            return
        }

        // For example, a balance of 50 with requiredCoins 60 gives false, which every report then
        // sends as enough=false.
        hasEnoughCoins = WalletDataCenter.balance >= requiredCoins

        // This report reads the locally parsed videoCallResponse, whereas the later reports in
        // onDestroy, Cancel and Confirm read newUserViewModel.callResponse.
        VideoCallStatReporter.reportCallShow(
            channelType = getChannelType(),
            invitationType = getInvitationType(),
            targetUid = getMatchedCard().uid,
            targetGender = getMatchedCard().gender,
            roomId = videoCallResponse?.channelId,
            flag = matchId,
            scene = "page_new_user_video_call",
            enough = hasEnoughCoins,
            isFree = videoCallResponse?.isFree(),
            isMatch = videoCallResponse?.isMatch,
            from = sourcePage,
        )

        // Passes the two texture views and the decoded channel and invitation types; matchId
        // travels as timestamp and sourcePage as sessionId.
        newUserViewModel.init(
            callResponse = videoCallResponse,
            matchCard = getMatchedCard(),
            controlsPanel = preview,
            callTips = playingView,
            channelType = getChannelType(),
            invitationType = getInvitationType(),
            timestamp = matchId,
            sessionId = sourcePage,
        )
        // Gives the chat view model the partner's user info and IM id, so messages load for the
        // same person shown on the call screen.
        videoChatViewModel.postIntent(
            VideoChatIntent.Init(
                userInfo = getMatchedCard().toUserInfo(),
                targetId = getMatchedCard().imUid
            )
        )
    }

    /**
     * Decodes channelTypeCode on every call rather than caching it. Codes 4 to 8 and 10 map as
     * listed, and any other code, such as 9 or 0, falls back to STANDARD_VIDEO_CALL, so
     * isVideoChannel treats unknown codes as that type.
     */
    fun getChannelType(): RtmChannelType {
        return when (channelTypeCode) {
            4 -> RtmChannelType.STANDARD_VIDEO_CALL
            5 -> RtmChannelType.HIGH_QUALITY_VIDEO_CALL
            6 -> RtmChannelType.STANDARD_CHATROOM
            7 -> RtmChannelType.HIGH_QUALITY_CHATROOM
            8 -> RtmChannelType.LIVE_STREAMING
            10 -> RtmChannelType.STANDARD_VOICE_CALL
            else -> RtmChannelType.STANDARD_VIDEO_CALL
        }
    }
    /**
     * Re-evaluated at each use; codes outside 1 to 3 become NONE, which onDestroy and the Resume
     * branch treat as neither placing nor resuming a call.
     */
    fun getInvitationType(): RtmInvitationType {
        return when (invitationTypeCode) {
            1 -> RtmInvitationType.REQUEST
            2 -> RtmInvitationType.ACCEPT
            3 -> RtmInvitationType.RESUME
            else -> RtmInvitationType.NONE
        }
    }

    /**
     * Read only in onDestroy, which moves the state from MATCH_VIDEO_CALL to
     * MATCH_VIDEO_CALL_ACCEPT and leaves every other state unchanged.
     */
    private val GUIDE by lazy(LazyThreadSafetyMode.PUBLICATION, GuideProvider)
    /**
     * The default 4 decodes to STANDARD_VIDEO_CALL.
     */
    @JvmField var channelTypeCode: Int = 4
    //呼叫类型 见{@link RtmInvitationType}: 0:None, 1:Request, 2:Accept, 3:Resume ，主动呼叫为1，被动接听为2
    @JvmField var invitationTypeCode: Int = 0
    /**
     * Parsed in initViews into matchedCard; an unparseable value ends the activity there.
     */
    @JvmField var matchedCardJson = ""
    /**
     * Parsed in initViews into videoCallResponse; an unparseable value only leaves the response
     * null.
     */
    @JvmField var requestVideoCallJson = ""
    /**
     * Reported as from in every stat call, passed to init as sessionId and to the end screen, and
     * returned by getFrom.
     */
    @JvmField var sourcePage: String = ""
    /**
     * Kept separately from newUserViewModel.callResponse; the show report, the incoming screen and
     * the ACCEPT invite report read this copy.
     */
    private var videoCallResponse: RequestVideoCallRsp? = null

    /**
     * Two DualStatefulWidget blocks run side by side while calling. The first only shows or hides
     * the float preview; the second sets fullscreen and chooses the screen.
     */
    @Composable
    override fun Content() {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.color_black_100))) {
            // Compared with true, so nothing but the black background is drawn until the view
            // model marks the call as active.
            if (newUserViewModel.isCalling.collectAsState().value == true) {
                // Re-runs whenever the camera type or call state changes. The preview floats only
                // for a video channel with a camera in use and an accepted call; any other
                // combination dismisses it.
                DualStatefulWidget(
                    stateFlow1 = MediaCallInvitationManager.cameraType,
                    stateFlow2 = MediaCallInvitationManager.callState
                ) { cameraType, callState ->
                    // the float preview is only toggled while the publisher state has ordinal 2
                    if (MediaCallInvitationManager.publisherState.value.ordinal == 2) {
                        if (isVideoChannel() && cameraType != CameraType.NONE
                            && callState == CallState.CALLING_ACCEPTED
                        ) {
                            floatWindowPreview.show()
                        } else {
                            floatWindowPreview.dismiss()
                        }
                    }
                }

                // Keyed on the view model's card flow rather than the matchedCard field.
                // Fullscreen is requested exactly when the state is CALLING_ACCEPTED and released
                // for every other state.
                DualStatefulWidget(
                    stateFlow1 = MediaCallInvitationManager.callState,
                    stateFlow2 = newUserViewModel.matchedCard
                ) { state, card ->
                    EVENT_MANAGER.setFullscreen(state == CallState.CALLING_ACCEPTED, this@VideoCallActivity2)
                    // branches are keyed by CallState ordinal
                    when (state.ordinal) {
                        // Ordinals 2 and 3 show the connecting screen. Each of its callbacks calls
                        // one of the private helpers at the bottom, which post CallIntents to
                        // newUserViewModel.
                        2, 3 -> {

                            // isAcceptedConnected is true whenever the manager's camera type is
                            // anything other than NONE.
                            VideoCallConnectingScreen(
                                isVideoMediaType = isVideoChannel(),
                                isAcceptedConnected = MediaCallInvitationManager.cameraType.collectAsState().value != CameraType.NONE,
                                userInfo = AccountCenterHolder.accountCenter.getUserInfo(),
                                userMatchedCard = card,
                                tvSelfView = preview,
                                onReject = {
                                    hangUp()
                                },
                                onAccept = {
                                    switchCamera()
                                },
                                onShowSettings = {
                                    toggleMic()
                                },
                                onHangup = {
                                    toggleVideo(card)
                                },
                            )
                        }

                        // Ordinals 4 and 13 draw the accepted screen only while isRequesting is
                        // true; otherwise this branch draws nothing over the black background.
                        4, 13 -> {
                            if (newUserViewModel.isRequesting.value) {
                                // The end tips are rebuilt from callerState, with countDownTime
                                // and totalTime truncated by toInt. When the manager has no
                                // current call, callInfo falls back to the decoded channel type
                                // and the card. The recharge entry in chatSettings is the only
                                // callback here that opens a screen directly instead of posting an
                                // intent.
                                VideoCallAcceptedScreen(
                                    fragmentManager = supportFragmentManager,
                                    showVideo = isVideoChannel(),
                                    isLocalVideoOn = newUserViewModel.isVideoEnabled.collectAsState().value,
                                    callEndTips = newUserViewModel.callerState.collectAsState().value.let { CallEndTips(it.visible, null, it.countDownTime.toInt(), it.totalTime.toInt(), it.showTips, it.showTopUpBtn) },
                                    isCameraOn = MediaCallInvitationManager.cameraType.collectAsState().value != CameraType.NONE,
                                    callInfo = MediaCallInvitationManager.currentCallInfo() ?: CallInfo(getChannelType(), card),
                                    textureView = playingView,
                                    viewModel = videoChatViewModel.uiState.collectAsState().value,
                                    chatMessages = videoChatViewModel.messages,
                                    messageListPagingController = pagingController,
                                    partnerUserInfo = videoChatViewModel.userInfo.value,
                                    showCountdown = newUserViewModel.networkUnstable.value,
                                    onAccept = { showHangUpConfirmDialog(card) },
                                    onReject = { switchCamera() },
                                    onToggleCamera = { toggleCamera(card) },
                                    onToggleMic = { toggleMic() },
                                    onOfflineTimeout = { newUserViewModel.postIntent(CallIntent.Follow) },
                                    onHangup = { newUserViewModel.postIntent(CallIntent.Report(card)) },
                                    onAvatarClick = { showHangUpConfirmDialog(getMatchedCard()) },
                                    onFloatingClick = { videoChatViewModel.postIntent(VideoChatIntent.ShowInput) },
                                    onMoreClick = { videoChatViewModel.postIntent(VideoChatIntent.HideInput) },
                                    onRefresh = { newUserViewModel.postIntent(CallIntent.ShowGiftPanel) },
                                    onGiftClick = { newUserViewModel.postIntent(CallIntent.HideGiftPanel) },
                                    chatSettings = AcceptedScreenCallbacks(
                                        { Router.openRecharge(supportFragmentManager, getPageName(), WalletScene.VIDEO_SCENE) },
                                        { newUserViewModel.postIntent(CallIntent.SendGift) },
                                        { newUserViewModel.postIntent(CallIntent.Pause) },
                                        { newUserViewModel.postIntent(CallIntent.Resume) },
                                        { newUserViewModel.postIntent(CallIntent.ShowMore) },
                                        { newUserViewModel.postIntent(CallIntent.HideMore) }
                                    ),
                                )
                            }
                        }

                        // These five ordinals all show the same end screen, built from the card
                        // and sourcePage.
                        5, 8, 9, 10, 12 -> {
                            VideoEndScreenForMale(card, sourcePage)
                        }

                        // These ordinals show the incoming screen. Reject and accept go straight to
                        // the view model, not through onStateChanged.
                        0, 1, 11 -> {
                            // Answering is enabled only when the decoded channel type is a video
                            // call.
                            VideoCallIncomingScreen(
                                cardInfo = card,
                                callRequest = videoCallResponse,
                                isCallAnswerEnable = isVideoChannel(),
                                onHangUp = {
                                    newUserViewModel.postIntent(CallIntent.Reject)
                                },
                                onAnswerCall = {
                                    newUserViewModel.postIntent(CallIntent.Answer)
                                },
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws if initViews finished early before assigning matchedCard.
     */
    fun getMatchedCard(): MatchedCard {
        return matchedCard
    }

    /**
     * Back presses are swallowed until leaveAllowed becomes true, so the call cannot be left with
     * the back key before a coin-shortage branch allows it.
     */
    override fun onBackPressed() {
        if (leaveAllowed) {
            super.onBackPressed()
        }
    }

    /**
     * Runs in a fixed order: the final stat report, then super.onDestroy, then cleanup of a call
     * still marked as calling, then the guide and push-status updates, and last the optional jump
     * to chat.
     */
    override fun onDestroy() {
        // Only IdToggled sets callSucceeded. REQUEST calls send an invite report and ACCEPT or
        // NONE calls a hang-up report, while RESUME calls send nothing.
        if (callSucceeded != null) {
            if (getInvitationType() == RtmInvitationType.REQUEST) {
                // The duration sent here is maxDurationMillis, which is 0 unless IdToggled
                // reported success; hangUpNotEnough, isBlackScreen and isFirstCall are always sent
                // as null, false and false.
                VideoCallStatReporter.reportCallInvite(
                    channelType = getChannelType(),
                    targetUid = getMatchedCard().toUserInfo().uid,
                    targetGender = getMatchedCard().gender,
                    roomId = newUserViewModel.callResponse?.channelId,
                    isAnswer = callSucceeded,
                    duration = maxDurationMillis,
                    useVideoCard = MediaCallInvitationManager.isVideoCall(),
                    flag = matchId,
                    scene = "page_new_user_video_call",
                    enough = hasEnoughCoins,
                    hangUpNotEnough = null,
                    isFree = newUserViewModel.callResponse?.isFree(),
                    isMatch = newUserViewModel.callResponse?.isMatch,
                    from = sourcePage,
                    isBlackScreen = false,
                    isFirstCall = false,
                )
            } else if(getInvitationType() != RtmInvitationType.RESUME){
                // Same fields as the invite report, but sent through reportCallHangup for calls
                // the user received.
                VideoCallStatReporter.reportCallHangup(
                    channelType = getChannelType(),
                    targetUid = getMatchedCard().toUserInfo().uid,
                    targetGender = getMatchedCard().gender,
                    roomId = newUserViewModel.callResponse?.channelId,
                    isAnswer = callSucceeded,
                    duration = maxDurationMillis,
                    useVideoCard = MediaCallInvitationManager.isVideoCall(),
                    flag = matchId,
                    scene = "page_new_user_video_call",
                    enough = hasEnoughCoins,
                    hangUpNotEnough = null,
                    isFree = newUserViewModel.callResponse?.isFree(),
                    isMatch = newUserViewModel.callResponse?.isMatch,
                    from = sourcePage,
                    isBlackScreen = false,
                    isFirstCall = false,
                )
            }
        }
        super.onDestroy()

        // Inside run, the unqualified names resolve to newUserViewModel, so matchedCard.value and
        // callResponse are the view model's and listeners.remove(this) removes the view model, not
        // the activity.
        newUserViewModel.run {
            if (isCalling.value == true) {
                // Cleanup runs only when the manager is not initialized and the view model is not
                // following; otherwise only the listener is removed.
                if (!MediaCallInvitationManager.initialized && isFollowing.value == false) {
                    // The comparison follows enum declaration order: any state after CALLING_TRY
                    // is hung up, and CALLING_TRY or earlier is rejected with the view model's
                    // card and response.
                    if (MediaCallInvitationManager.callState.value > CallState.CALLING_TRY) {
                        MediaCallInvitationManager.hangUp(true, true, null)
                    } else {
                        MediaCallInvitationManager.reject(matchedCard.value, callResponse, true)
                    }
                }
                MediaCallInvitationManager.listeners.remove(this)
            }
        }

        when (GUIDE.state) {
            GuideState.MATCH_VIDEO_CALL -> GUIDE.setState(GuideState.MATCH_VIDEO_CALL_ACCEPT)
            else -> {}
        }



        // When isAcceptedStateAlias is true, status 3 goes out only for a non-requesting NONE call
        // whose echo data's botId equals the card's uid. When it is false, status 2 goes out
        // unconditionally. Both use the monitor's event id, or an empty id when there is no
        // monitor.
        if (newUserViewModel.isAcceptedStateAlias.value) {
            if (newUserViewModel.isRequesting.value != true && getInvitationType() == RtmInvitationType.NONE && newUserViewModel.event?.parseEchoData()?.botId == getMatchedCard().uid) {
                EventDrivenCenter.sendNotifyEvent(
                    "report_push_video_status",
                    newUserViewModel.getMonitorPushVideo()?.eventId ?: "",
                    ReportPushVideoStatus(3)
                )
            }
        } else {
            EventDrivenCenter.sendNotifyEvent(
                "report_push_video_status",
                newUserViewModel.getMonitorPushVideo()?.eventId ?: "",
                ReportPushVideoStatus(2)
            )
        }


        // Set by SwitchChanged(on), so the chat with the same partner opens after this screen has
        // been torn down.
        if (finishPending) {
            Router.openChat(this, targetId = getMatchedCard().imUid, user = getMatchedCard().toUserInfo())
        }
    }


    /**
     * The float preview is hidden while connecting or accepted and shown again by onResume for the
     * same two states. onPause runs on the main thread, so runOnUiThread executes the dismiss
     * immediately.
     */
    override fun onPause() {
        super.onPause()
        // Keep-screen-on is cleared here and set again in onResume, so it applies only while the
        // screen is in the foreground. FLAG_SECURE stays set, so the recents thumbnail is kept out too.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (MediaCallInvitationManager.callState.value in listOf(CallState.CALLING_CONNECTING, CallState.CALLING_ACCEPTED)) {
            runOnUiThread { floatWindowPreview.dismiss() }
        }
    }


    /**
     * Two resumes 65 s apart (lastResumeMillis 10 000, now 75 000) exceed the 60 000 ms limit, so
     * a call no longer trying, connecting or accepted is reported, a toast is shown and the screen
     * finishes. The return also skips the window flags below.
     */
    override fun onResume() {
        super.onResume()

        if (newUserViewModel.isCalling.value == true) {
            val currentTimeMillis = System.currentTimeMillis()
            // back after more than a minute without an active call: treat the call as broken
            if (currentTimeMillis - lastResumeMillis > 60000 && lastResumeMillis > 0 && MediaCallInvitationManager.callState.value !in listOf(CallState.CALLING_TRY,CallState.CALLING_CONNECTING,CallState.CALLING_ACCEPTED)) {
                VideoCallStatReporter.reportCallException(
                    channelType = getChannelType(),
                    invitationType = getInvitationType(),
                    targetUid = getMatchedCard().uid,
                    targetGender = getMatchedCard().gender,
                    roomId = newUserViewModel.callResponse?.channelId,
                    flag = matchId,
                    scene = "page_new_user_video_call",
                    isFree = newUserViewModel.callResponse?.isFree(),
                    isMatch = newUserViewModel.callResponse?.isMatch,
                    from = sourcePage,
                )
                AppToast.showText(
                    this,
                    resString(R.string.video_call_room_call_exception)
                )
                finish()
                return
            }
        }

        // setFlags with the same value and mask simply sets FLAG_SECURE; nothing in this class
        // clears it, so screenshots stay blocked for the activity's lifetime.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Mirrors onPause: the preview comes back for the same two states it was hidden for.
        if (MediaCallInvitationManager.callState.value in listOf(CallState.CALLING_CONNECTING, CallState.CALLING_ACCEPTED)) {
            runOnUiThread { floatWindowPreview.show() }
        }
        // Once a coin-shortage branch has allowed leaving, each resume with the state at
        // CALL_RECEIVE_HANG_UP reopens the top-up sheet, passing the partner's uid as JSON.
        if (leaveAllowed && MediaCallInvitationManager.callState.value == CallState.CALL_RECEIVE_HANG_UP) {
            Router.showWalletTopUp(supportFragmentManager, "page_new_user_video_call", scene = WalletScene.VIDEO_SCENE, extra = JsonUtils.toJson(mapOf("target_uid" to getMatchedCard().uid.toString())))
        }
    }

    /**
     * Single dispatcher for UiMarker events: each branch maps one event type to dialogs, stat
     * reports, texture bindings or finish(). UiEvent.Reset is accepted and ignored.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is UiEvent.VisibilityChanged -> {
                // Shows or hides one shared loading dialog, following the visible flag.
                if (state.visible) {
                    loading.show(supportFragmentManager)
                } else {
                    loading.dismiss()
                }
            }

            is UiEvent.Resume -> {
                // Stored before any branch below, so even a resume that finishes the screen still
                // updates the one-minute check in onResume.
                lastResumeMillis = System.currentTimeMillis()

                // For ACCEPT and NONE calls whose state is already past CALLING_ACCEPTED, finish()
                // is scheduled through ExtUtils with a one-second argument and nothing is dialed.
                if (getInvitationType() !in listOf<RtmInvitationType>(RtmInvitationType.REQUEST,RtmInvitationType.RESUME) && MediaCallInvitationManager.callState.value > CallState.CALLING_ACCEPTED) {
                    ExtUtils.runOnTargetThread(1, TimeUnit.SECONDS) { finish() }
                } else {
                    // NONE does nothing here. RESUME dials without restarting the timer. REQUEST
                    // and ACCEPT restart the timer, send an invite report and then dial.
                    if (getInvitationType() != RtmInvitationType.NONE) {
                        if (getInvitationType() != RtmInvitationType.RESUME) {
                            lastStateChangeMillis = System.currentTimeMillis()
                        }
                        if (getInvitationType()  == RtmInvitationType.REQUEST) {
                            // The REQUEST report mixes sources: room and isFree come from the view
                            // model's response, isMatch from the locally parsed one.
                            VideoCallStatReporter.reportCallInviteSimple(
                                channelType = getChannelType(),
                                targetUid = getMatchedCard().toUserInfo().uid,
                                targetGender = getMatchedCard().gender,
                                roomId = newUserViewModel.callResponse?.channelId,
                                isAnswer = null,
                                duration = null,
                                useVideoCard = MediaCallInvitationManager.isVideoCall(),
                                flag = matchId,
                                scene = "page_new_user_video_call",
                                enough = hasEnoughCoins,
                                isFree = newUserViewModel.callResponse?.isFree(),
                                isMatch = videoCallResponse?.isMatch,
                                from = sourcePage,
                            )
                        } else if (getInvitationType() == RtmInvitationType.ACCEPT) {
                            // The ACCEPT report reads every response field from the locally parsed
                            // videoCallResponse.
                            VideoCallStatReporter.reportCallInviteSimple(
                                channelType = getChannelType(),
                                targetUid = getMatchedCard().uid,
                                targetGender = getMatchedCard().gender,
                                roomId = videoCallResponse?.channelId,
                                isAnswer = null,
                                duration = null,
                                useVideoCard = MediaCallInvitationManager.isVideoCall(),
                                flag = matchId,
                                scene = "page_new_user_video_call",
                                enough = hasEnoughCoins,
                                isFree = videoCallResponse?.isFree(),
                                isMatch = videoCallResponse?.isMatch,
                                from = sourcePage,
                            )
                        }
                        // Posted for all three non-NONE types, after any report above.
                        newUserViewModel.postIntent(CallIntent.Dial)
                    }
                }
            }

            is UiEvent.Reset -> {
            }

            is UiEvent.SwitchChanged -> {
                // A resumed call re-attaches the live session: to the self-view while the state is
                // before CALLING_ACCEPTED, otherwise to the float window's surface.
                if (getInvitationType()  == RtmInvitationType.RESUME) {
                    val textureView =
                        if (MediaCallInvitationManager.callState.value < CallState.CALLING_ACCEPTED) preview else floatWindowPreview.textureView
                    MediaCallInvitationManager.getCurrentSession()?.setTextureView(textureView)
                }
                // On defers a jump to chat until onDestroy; off asks the view model to retry.
                if (state.on) {
                    finishPending = true
                } else {
                    newUserViewModel.postIntent(CallIntent.Retry)
                }
            }

            is UiEvent.Cancel -> {
                // Unlike Confirm, this reports whatever difference results, with no positivity
                // check; useVideoCard is false when the view model has no response.
                val delay = System.currentTimeMillis() - lastStateChangeMillis
                VideoCallStatReporter.reportConnected(
                    channelType = getChannelType(),
                    invitationType = getInvitationType(),
                    targetUid = getMatchedCard().uid,
                    targetGender = getMatchedCard().gender,
                    roomId = newUserViewModel.callResponse?.channelId,
                    duration = delay,
                    useVideoCard = newUserViewModel.callResponse?.hasVideoCards() ?: false,
                    flag = matchId,
                    scene = "page_new_user_video_call",
                    enough = hasEnoughCoins,
                    isFree = newUserViewModel.callResponse?.isFree(),
                    isMatch = newUserViewModel.callResponse?.isMatch,
                    from = sourcePage,
                    )
            }

            is UiEvent.Confirm -> {
                // A delay of 0 or less skips the accepted report, but the video set-up below still
                // runs.
                val delay = System.currentTimeMillis() - lastStateChangeMillis
                if (delay > 0) {
                    VideoCallStatReporter.reportAccepted(
                        channelType = getChannelType(),
                        invitationType = getInvitationType(),
                        targetUid = getMatchedCard().uid,
                        targetGender = getMatchedCard().gender,
                        roomId = newUserViewModel.callResponse?.channelId,
                        duration = delay,
                        useVideoCard = newUserViewModel.callResponse?.hasVideoCards() ?: false,
                        flag = matchId,
                        scene = "page_new_user_video_call",
                        enough = hasEnoughCoins,
                        isFree = newUserViewModel.callResponse?.isFree(),
                        isMatch = newUserViewModel.callResponse?.isMatch,
                        from = sourcePage,
                    )
                }

                // For video channels the remote view is made visible and the float window is
                // shown. The session then renders into the float window's surface rather than the
                // self-view.
                if (isVideoChannel()) {
                    playingView.visible()
                    floatWindowPreview.show()
                    MediaCallInvitationManager.getCurrentSession()?.setTextureView(floatWindowPreview.textureView)
                }
            }

            is UiEvent.Refresh -> {
                // With isRwEnabled the user may leave and is sent to top-up with the partner's
                // uid; without it a toast is shown and the screen closes.
                if (AppConfigHelper.isRwEnabled()) {
                    leaveAllowed = true
                    Router.showWalletTopUp(supportFragmentManager, "page_new_user_video_call", scene = WalletScene.VIDEO_SCENE, extra = JsonUtils.toJson(mapOf("target_uid" to getMatchedCard().uid.toString())))
                } else {
                    AppToast.showToast(R.string.wallet_coins_not_enough_call, this)
                    finish()
                }
            }

            is UiEvent.IdToggled -> {
                // id is in seconds: 45 becomes 45000 ms. An unsuccessful call keeps the
                // previous maxDurationMillis, which starts at 0.
                callSucceeded = state.enabled
                // The value stored in callSucceeded here decides which report onDestroy sends
                // after the finish() below.
                if (callSucceeded == true) {
                    maxDurationMillis = state.id * 1000L
                }
                floatWindowPreview.dismiss()
                finish()
            }

            is UiEvent.PermissionsResult -> {
                // A permission denial offers only a confirm button, which closes the screen.
                CommonAlertDialog(
                    content = annotatedString(R.string.video_call_permission_denied, AnnotatedString.Builder()),
                    title = annotatedString(R.string.common_warning_upper, AnnotatedString.Builder()),
                    confirmText = annotatedString(R.string.common_confirm, AnnotatedString.Builder()),
                    onConfirm = { finish() },
                ).show(supportFragmentManager, "permission denied")
            }

            is UiEvent.Retry -> {
                AppToast.showToast(R.string.video_call_room_call_error, this)
                // The error toast is followed by a hang-up through the view model, rather than
                // closing the screen.
                newUserViewModel.postIntent(CallIntent.Hangup(false))

            }

            is UiEvent.OpenSettings -> {
                // Same gate as Refresh, but the toast comes before top-up and no target_uid extra
                // is passed.
                if (AppConfigHelper.isRwEnabled()) {
                    leaveAllowed = true
                    AppToast.showToast(R.string.common_wallet_coins_not_enough, this)
                    Router.showWalletTopUp(supportFragmentManager, "page_new_user_video_call", scene = WalletScene.VIDEO_SCENE)
                } else {
                    AppToast.showToast(R.string.wallet_coins_not_enough_call, this)
                    finish()
                }
            }

            is UiEvent.NavigateBack -> {
                // The network-instability toast is shown only for sessions whose invitation
                // callInfo has isBot true; the screen closes in every case.
                val currentSession = MediaCallInvitationManager.getCurrentSession()
                val botData = currentSession?.invitation?.callInfo
                if (currentSession != null && botData?.isBot == true) {
                    AppToast.showToast(R.string.video_call_network_instability, this)
                }
                finish()
            }

            is UiEvent.Dismiss -> {
                // Confirm hands the float window and remote view to HangUpAndCalling; dismissing
                // or cancelling the dialog closes the screen.
                CommonAlertDialog(
                    content = annotatedString(R.string.video_call_room_call_already_calling, AnnotatedString.Builder()),
                    title = annotatedString(R.string.common_warning_upper, AnnotatedString.Builder()),
                    confirmText = annotatedString(R.string.common_confirm, AnnotatedString.Builder()),
                    cancelText = resString(R.string.common_cancel),
                    onConfirm = { newUserViewModel.postIntent(CallIntent.HangUpAndCalling(floatWindowPreview, playingView)) },
                    onDismiss = { finish() },
                    onCancel = { finish() },
                ).show(supportFragmentManager, "already calling")
            }

            is UiEvent.FlagChanged -> {
                // The flag selects push status 1 when true and 5 when false; the screen then
                // closes either way.
                EventDrivenCenter.sendNotifyEvent(
                    "report_push_video_status",
                    newUserViewModel.getMonitorPushVideo()?.eventId ?: "",
                    ReportPushVideoStatus(if (state.flag) 1 else 5)
                )
                finish()
            }

            is UiEvent.Finish -> {
                finish()
            }
        }
    }

    /**
     * The same string is repeated as a literal scene value in the stat reports and top-up calls.
     */
    override fun getPageName(): String {
        return "page_new_user_video_call"
    }

    /**
     * Returns the caller-supplied sourcePage unchanged.
     */
    override fun getFrom(): String {

        return sourcePage
    }

    /**
     * Depends on getChannelType, so unknown codes, which fall back to STANDARD_VIDEO_CALL, are
     * judged by that type.
     */
    fun isVideoChannel(): Boolean {
        return getChannelType().isVideoCall()
    }

    // The connecting screen's controls go to the view model as call actions.
    private fun hangUp() = newUserViewModel.postIntent(CallIntent.Cancel)

    /**
     * Posted by the connecting screen's onAccept and the accepted screen's onReject callbacks.
     */
    private fun switchCamera() = newUserViewModel.postIntent(CallIntent.SwitchCamera)

    /**
     * Sends the current isMicEnabled value as it is, whereas toggleVideo sends the negated video
     * flag.
     */
    private fun toggleMic() = newUserViewModel.postIntent(CallIntent.MuteMic(newUserViewModel.isMicEnabled.value))

    /**
     * For example, isVideoEnabled true produces MediaToggle(videoEnabled = false).
     */
    private fun toggleVideo(card: MatchedCard) =
        newUserViewModel.postIntent(CallIntent.MediaToggle(videoEnabled = !newUserViewModel.isVideoEnabled.value))

    /**
     * Uses MediaToggle's default arguments; the card parameter is not read.
     */
    private fun toggleCamera(card: MatchedCard) = newUserViewModel.postIntent(CallIntent.MediaToggle())

    /** Male users confirm the hang-up in a dialog first; everyone else hangs up at once. */
    private fun showHangUpConfirmDialog(card: MatchedCard) {
        // A non-male user's hang-up is posted at once and the function returns before any dialog;
        // for male users only the confirm button posts the same Hangup(false), and cancelling
        // leaves the call running.
        if (!BusinessUtils.isMale()) {
            newUserViewModel.postIntent(CallIntent.Hangup(false))
            return
        }
        CommonAlertDialog(
            content = annotatedString(R.string.video_call_hang_up_confirm_tips, AnnotatedString.Builder()),
            confirmText = annotatedString(R.string.common_confirm, AnnotatedString.Builder()),
            cancelText = resString(R.string.common_cancel),
            onConfirm = { newUserViewModel.postIntent(CallIntent.Hangup(false)) },
        ).show(supportFragmentManager, "confirm hang up")
    }

    /**
     * Always reports true.
     */
    override fun isAppActivity(): Boolean {
        return true
    }

    companion object
}
