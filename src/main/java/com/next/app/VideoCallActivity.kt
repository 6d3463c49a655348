/*
 * Runs one call session screen. initViews parses the room and matched-user JSON fields, reports a
 * show event, and initialises the call and chat view models. ScreenContent then chooses an
 * incoming, connecting, accepted or end screen from the ordinal of MediaCallInvitationManager's
 * call state, and turns each UI callback into a CallIntent or ChatIntent dispatch. onStateChanged
 * reacts to UiMarker events with toasts, dialogs, texture view routing, statistics and delayed
 * finish calls. The timing and outcome fields it fills (inviteStartTime, lastResumeTime,
 * blackScreenDetected, callDurationMs, endScreenFlag) feed the reports in onDestroy, which then
 * tears down the call manager and may open a chat with the matched user.
 */
package com.next.app

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.video.call.VideoCallCoreActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import com.next.app.common.utils.JsonUtils
import com.next.app.frame.base.ext.ExtUtils
import com.next.base.corelib.log.getAppLog
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.base.ui.compose.DualStatefulWidget as CombineScope
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.colorResource as themeColor
import app.ui.state.UiEvent
import com.next.base.ui.framework.viewModels
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.wallet.WalletScene
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.base.HeartBeatReport
import com.next.feature.live.call.internal.CallInfo
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.stat.VideoCallStatReporter
import com.next.feature.live.call.ui.floatwindow.VideoCallPreviewFloatWindow
import com.next.feature.live.call.ui.view.AcceptedScreenCallbacks
import com.next.feature.live.call.ui.view.VideoCallAcceptedScreen
import com.next.feature.live.call.ui.view.VideoChatActions
import com.next.feature.live.call.ui.view.VideoCallConnectingScreen
import com.next.feature.live.call.ui.view.VideoCallIncomingScreen
import com.next.feature.live.call.ui.view.VideoEndScreenForFemale
import com.next.feature.live.call.ui.view.VideoEndScreenForMale
import com.next.feature.live.call.viewmodel.RandomDiceStarter
import com.next.feature.live.call.viewmodel.VideoCallViewModel
import com.next.feature.live.call.viewmodel.VideoChatViewModel
import com.next.feature.live.call.viewmodel.flowOfIntent14
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.wallet.WalletDataCenter
import flow.FlowUtils
import app.ui.holder.CallAction as CallIntent
import chatintent.VideoChatIntent as ChatIntent
import resource.resString
import com.next.base.ui.util.visible
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.next.base.ui.framework.UiMarker
import com.next.feature.live.call.viewmodel.VideoChatEffect
import com.next.feature.live.call.internal.CallEndTips
import app.contract.EventReporter
import app.contract.GuideStateStore
import text.annotatedStringOf
import storage.AppPrefs
import toast.ToastUtils
import java.util.concurrent.TimeUnit

/**视频聊天聊天界面*/
class VideoCallActivity : VideoCallCoreActivity() {

    /**
     * Built lazily on first use. Both the accepted screen and the IdSelected branch of
     * onStateChanged use this same instance, so the view that is re-texted and played is the one
     * on screen. With repeatCount 0, each playAnimation call runs the animation once.
     */
    private val lottieView by lazy {
        LottieAnimationView(this@VideoCallActivity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            repeatCount = 0
            setAnimation("motion_diamond_reward.zip")
            // The font delegate supplies typefaces for the animation's text layers, which matters
            // because IdSelected rewrites one of those layers through a TextDelegate.
            setFontAssetDelegate(MontserratTypefaceProvider(this@VideoCallActivity))
        }
    }

    /**
     * These three are created on first access. PUBLICATION mode lets racing first readers each run
     * the provider, but every caller sees the single stored result. GUIDE gates onBackPressed,
     * RATING_DISPATCHER is reset after long calls end, and EVENT_MANAGER toggles fullscreen in
     * ScreenContent.
     */
    internal val GUIDE by lazy(LazyThreadSafetyMode.PUBLICATION, GuideProvider)
    internal val RATING_DISPATCHER by lazy(LazyThreadSafetyMode.PUBLICATION, RatingDispatcherProvider)
    internal val EVENT_MANAGER by lazy(LazyThreadSafetyMode.PUBLICATION, EventManagerProvider)

    companion object

    /**房间数据*/
    var roomInfo: RequestVideoCallRsp? = null

    /**对方信息*/
    private var matchedCard: MatchedCard? = null

    /**呼叫类型*/
    @JvmField var callType: Int = 4

    /**匹配用户的json*/
    @JvmField var matchedCardJson: String = ""

    /**房间信息json*/
    @JvmField var roomInfoJson: String = ""

    /**邀请类型 0：NONE 1:请求、2：接受、3：继续*/
    @JvmField var invitationTypeCode: Int = 0

    /**
     * Compose state, so screens reading it recompose when it changes. The IdToggled branch sets it
     * to true only when the call connected, the view model allows continuing the match and match
     * mode is on. It is read by the male end screen and passed as hangUpNotEnough and
     * isBalanceNotEnough in onDestroy.
     */
    val endScreenFlag = mutableStateOf(false)

    /**
     * NONE mode skips synchronisation, so this relies on single-threaded access. It is used only
     * in the VisibilityChanged branch, to show or dismiss the loading dialog.
     */
    private val loading by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }

    /**通话结束事件带回的是否接通结果*/
    private var blackScreenDetected: Boolean? = null

    /**黑屏检测结果*/
    private var blackScreenResult: Boolean = false

    /**
     * JvmName gives this delegated property's getter a JVM name other than getFloatWindowPreview.
     * That name belongs to the public function below, through which every other line reaches the
     * window.
     */
    @get:JvmName("floatWindowPreviewLazy")
    private val floatWindowPreview by lazy { VideoCallPreviewFloatWindow(this) }

    /**呼叫发起页面*/
    var fromPage: String = ""

    /**是否余额足够*/
    var hasEnoughCoins: Boolean = true

    /**通话所需金币*/
    @JvmField var requiredCoins: Int = 0

    /**通话时长（单位毫秒）*/
    private var callDurationMs: Long = 0L

    /**
     * Set on every UiEvent.Resume. onResume compares the current time against it. While it is
     * still 0, no Resume event has arrived yet and the one-minute check is skipped.
     */
    private var lastResumeTime: Long = 0L

    /**邀请开始时间，用于计算接通耗时*/
    private var inviteStartTime: Long = 0L

    /**
     * Passed as inviteId to the view model and as flag to every statistics report. It may stay
     * null.
     */
    var matchId: Long? = null

    /**
     * This view is passed as fullView to the view model and shown by the connecting screen. On
     * RESUME invitations, SwitchChanged also attaches it to the session before the call is
     * accepted.
     */
    private val preview: TextureView by lazy {
        TextureView(this@VideoCallActivity)
    }

    /**
     * This is the view getPreviewTextureView returns. It goes to the view model as previewView and
     * to the accepted screen. MemberUpdated and Confirm switch its visibility.
     */
    private val playingView: TextureView by lazy {
        TextureView(this@VideoCallActivity)
    }

    internal val callViewModel by viewModels<VideoCallViewModel>()
    internal val chatViewModel by viewModels<VideoChatViewModel>()

    /**Paging 控制器（承载消息列表分页/数据源）*/
    private val pagingController =
        PagingController(
            {
                // Each load-more request from the list becomes a LoadMore intent on the chat view
                // model. The controller is handed to the accepted screen together with the chat
                // messages.
                getChatViewModel().dispatch(ChatIntent.LoadMore)
            },
            false
        )

    /**
     * Everything here derives from the public fields above. They must be assigned before this
     * runs, otherwise the defaults are used (empty JSON, callType 4, invitation code 0).
     */
    override fun initViews() {
        // A room JSON that fails to parse leaves roomInfo null instead of aborting. Later code
        // reads room fields with ?., so a missing room only drops the channel, free and match
        // values from reports.
        roomInfo = try {
            JsonUtils.fromJson(RequestVideoCallRsp::class.java, roomInfoJson)
        } catch (e: Exception) {
            null
        }
        matchedCard = JsonUtils.fromJson(MatchedCard::class.java, matchedCardJson)
        // getMatchedCard uses !!, so a card that parses to null must end the screen here, before
        // the reporting and view model setup below call it.
        if (matchedCard == null) {
            finish()
            return
        }
        // Example: a balance of 50 against requiredCoins 30 gives true. With the default
        // requiredCoins of 0, any non-negative balance counts as enough. The value is fixed here
        // and reused by every later report.
        hasEnoughCoins = (WalletDataCenter.balance >= requiredCoins)
        VideoCallStatReporter.reportCallShow(
            channelType = getChannelType(),
            invitationType = getInvitationType(),
            targetUid = getMatchedCard().uid,
            targetGender = getMatchedCard().gender,
            roomId = roomInfo?.channelId,
            flag = matchId,
            scene = getPageName(),
            enough = hasEnoughCoins,
            isFree = roomInfo?.isFree(),
            isMatch = roomInfo?.isMatch,
            from = fromPage
        )
        // This hands over the parsed room, the matched card and both texture views. ScreenContent
        // draws only the black background until this view model's isLoaded flag turns true.
        getCallViewModel().init(
            callInfo = roomInfo,
            matchedCard = getMatchedCard(),
            fullView = preview,
            previewView = getPreviewTextureView(),
            loadType = getChannelType(),
            loadIntent = getInvitationType(),
            inviteId = matchId,
            loadToken = fromPage
        )
        // The chat is set up with the matched user's info and IM uid. MemberUpdated compares
        // member ids against the same IM uid.
        val chatProxy = getChatViewModel()
        chatProxy.dispatch(
            ChatIntent.Init(
                getMatchedCard().toUserInfo(),
                getMatchedCard().imUid
            )
        )

        // The in-call heartbeat mark set here is cleared again in the IdToggled branch of
        // onStateChanged.
        HeartBeatReport.setInCalling(true)
    }

    /**
     * Codes 5, 6, 7, 8 and 10 map to their own channels. Any other value, including the default 4
     * and, for example, 9, maps to STANDARD_VIDEO_CALL. The result's isVideoCall decides
     * hasChatPermission.
     */
    fun getChannelType(): RtmChannelType {
        return when (callType) {
            5 -> RtmChannelType.HIGH_QUALITY_VIDEO_CALL
            6 -> RtmChannelType.STANDARD_CHATROOM
            7 -> RtmChannelType.HIGH_QUALITY_CHATROOM
            8 -> RtmChannelType.LIVE_STREAMING
            10 -> RtmChannelType.STANDARD_VOICE_CALL
            else -> RtmChannelType.STANDARD_VIDEO_CALL
        }
    }

    /**
     * Codes 1, 2 and 3 map to REQUEST, ACCEPT and RESUME; 0 or any other value maps to NONE. This
     * type decides which reports are sent and whether Dial is dispatched on Resume.
     */
    fun getInvitationType(): RtmInvitationType {
        return when (invitationTypeCode) {
            1 -> RtmInvitationType.REQUEST
            2 -> RtmInvitationType.ACCEPT
            3 -> RtmInvitationType.RESUME
            else -> RtmInvitationType.NONE
        }
    }

    @Composable
    override fun ScreenContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColor(R.color.color_black_100))
        ) {
            // Returning from inside the Box content leaves only the black background on screen
            // until the view model reports it is loaded.
            if (!getCallViewModel().isLoaded.collectAsState().value) {
                return
            }
            // A side-effect block composed next to the screens. It reacts only while
            // publisherState's ordinal is 2, and otherwise leaves the float window as it is.
            CombineScope(
                MediaCallInvitationManager.cameraType,
                MediaCallInvitationManager.callStateFlow
            ) { cameraType, state ->
                if (MediaCallInvitationManager.publisherState.collectAsState().value.ordinal == 2) {
                    // Example: a video-call channel, any camera type except NONE, and
                    // CALLING_ACCEPTED show the window. If any one condition fails, such as a
                    // channel whose isVideoCall is false, the window is dismissed.
                    if (hasChatPermission() && cameraType != CameraType.NONE && state == CallState.CALLING_ACCEPTED) {
                        getFloatWindowPreview().show()
                    } else {
                        getFloatWindowPreview().dismiss()
                    }
                }
            }
            val model = getCallViewModel()
            // Fullscreen is requested only for CALLING_ACCEPTED. The screen is then chosen by the
            // state's ordinal number, so reordering the CallState constants changes which screen
            // each state shows.
            CombineScope(MediaCallInvitationManager.callStateFlow, model.matchedCardFlow) { state, card ->
                EVENT_MANAGER.setFullscreen(state == CallState.CALLING_ACCEPTED, this@VideoCallActivity)
                when (state.ordinal) {
                    0, 1, 11 -> {
                        // Ordinals 0, 1 and 11 show the incoming screen, whose two callbacks
                        // dispatch Answer and Reject.
                        VideoCallIncomingScreen(
                            card,
                            roomInfo,
                            hasChatPermission(),
                            { getCallViewModel().dispatch(CallIntent.Answer) },
                            { getCallViewModel().dispatch(CallIntent.Reject) }
                        )
                    }

                    2, 3 -> {
                        val selfInfo = AccountCenterHolder.accountCenter.currentUser()
                        val chatEnabled = hasChatPermission()
                        val previewView = preview
                        // Ordinals 2 and 3 show the connecting screen. The camera flag is
                        // collected here, so toggling the camera recomposes the screen. Its back
                        // callback goes through the guards in onBackPressed.
                        VideoCallConnectingScreen(
                            chatEnabled,
                            MediaCallInvitationManager.cameraType.collectAsState().value != CameraType.NONE,
                            selfInfo,
                            card,
                            previewView,
                            { onBackPressed() },
                            { getCallViewModel().dispatch(CallIntent.SwitchCamera) },
                            { getCallViewModel().dispatch(CallIntent.MediaToggle()) },
                            { getCallViewModel().dispatch(CallIntent.Cancel) },
                            { getCallViewModel().dispatch(CallIntent.Answer) }
                        )
                    }

                    4 -> {
                        val fragmentManager = supportFragmentManager
                        val chatEnabled = hasChatPermission()
                        val callInfo = MediaCallInvitationManager.currentCallInfo()
                        val charged = callInfo?.roomInfo?.isCharged() ?: false
                        // The balance state is copied into CallEndTips with the countdown and
                        // total times narrowed by toInt, and null as the second argument.
                        val progress = getCallViewModel().balanceState.collectAsState().value.let { CallEndTips(it.visible, null, it.countDownTime.toInt(), it.totalTime.toInt(), it.showTips, it.showTopUpBtn) }
                        val followed = getCallViewModel().isFollowed.collectAsState().value
                        val currentCallInfo = MediaCallInvitationManager.currentCallInfo()
                        // All arguments are positional, so the order of the lambdas must match the
                        // screen's parameter list. When the manager has no current call info, a
                        // new CallInfo is built from the channel type and the card.
                        VideoCallAcceptedScreen(
                            fragmentManager,
                            chatEnabled,
                            charged,
                            progress,
                            followed,
                            currentCallInfo ?: CallInfo(getChannelType(), card),
                            getPreviewTextureView(),
                            lottieView,
                            getChatViewModel().uiState.collectAsState().value,
                            getChatViewModel().messages,
                            pagingController,
                            getChatViewModel().selfUser.value,
                            getCallViewModel().userOfflineState.value,
                            // In the order the screen's controls use them: mic, camera, switch camera,
                            // minimize, hang-up, gift, follow, (input), beauty, mirror.
                            ToggleAction(this@VideoCallActivity),
                            { getCallViewModel().dispatch(CallIntent.MediaToggle()) },
                            { getCallViewModel().dispatch(CallIntent.SwitchCamera) },
                            { onBackPressed() },
                            { getCallViewModel().dispatch(CallIntent.Hangup(false)) },
                            GiftSendAction(this@VideoCallActivity, card),
                            { getCallViewModel().dispatch(CallIntent.Follow) },
                            { getChatViewModel().dispatch(ChatIntent.ShowInput) },
                            { getChatViewModel().dispatch(ChatIntent.HideInput) },
                            BeautyClick(this@VideoCallActivity),
                            { getCallViewModel().launchViewModel { flowOfIntent14() } },
                            AcceptedScreenCallbacks(
                                { Router.openRecharge(supportFragmentManager, getPageName(), WalletScene.VIDEO_SCENE) },
                                { getCallViewModel().dispatch(CallIntent.SendGift) },
                                { getCallViewModel().dispatch(CallIntent.Pause) },
                                { getCallViewModel().dispatch(CallIntent.Resume) },
                                { getCallViewModel().dispatch(CallIntent.ShowMore) },
                                { getCallViewModel().dispatch(CallIntent.HideMore) }
                            ),
                            VideoChatActions(
                                SendTextClick(this@VideoCallActivity),
                                { getChatViewModel().launchViewModel(block = RandomDiceStarter(getChatViewModel())) },
                                ContentChangeClick(this@VideoCallActivity),
                                TranslateClick(this@VideoCallActivity),
                                DiceFinishClick(this@VideoCallActivity)
                            )
                        )
                    }

                    5, 6, 7, 8, 10 -> {
                        // Ordinals 5, 6, 7, 8 and 10 show the male end screen without passing
                        // endScreenFlag.
                        VideoEndScreenForMale(card, fromPage)
                    }

                    9, 12, 13 -> {
                        val earnings = getCallViewModel().balanceFlow.collectAsState()
                        // Ordinals 9, 12 and 13 show the female end screen only for an anchor with
                        // earnings above 0; for example, an earnings value of 0 falls through to
                        // the male screen. Every other case shows the male end screen with
                        // endScreenFlag.
                        if (BusinessUtils.isAnchor() && earnings.value > 0L) {
                            VideoEndScreenForFemale(
                                card,
                                getCallViewModel().isRequesting.collectAsState().value,
                                earnings.value,
                                getCallViewModel().remainingTimeFlow.collectAsState().value,
                                getCallViewModel().isFollowed.collectAsState().value,
                                { finish() },
                                { getCallViewModel().dispatch(CallIntent.ContinueWork) },
                                { getCallViewModel().dispatch(CallIntent.Follow) }
                            )
                            val accountCenter = AccountCenterHolder.accountCenter
                            // This block is composed only while work mode is off.
                            // LaunchedEffect(Unit) runs once per entry into this branch, so it
                            // runs again if the branch leaves the composition and returns.
                            if (!accountCenter.workModeEnabled.collectAsState().value) {
                                LaunchedEffect(Unit) {
                                val info = accountCenter.currentUser()
                                if (info?.isFemaleAnchor == true) {
                                    val type = getChannelType()
                                    val invitationType = getInvitationType()
                                    val callRoomInfo = getCallViewModel().callResponse
                                    val channelId = callRoomInfo?.channelId
                                    val isFree = getCallViewModel().callResponse?.isFree()
                                    val isMatch = getCallViewModel().callResponse?.isMatch
                                    // 主播通话结束后自动开启接单
                                    val params = buildMap {
                                        put("type", type.code.toString())
                                        put("invitation_type", invitationType.code.toString())
                                        put("target_uid", card.uid.toString())
                                        put("target_gender", card.gender.toString())
                                        if (channelId != null) {
                                            put("room_id", channelId)
                                        }
                                        put("enough", if (hasEnoughCoins) "1" else "0")
                                        if (isFree != null) {
                                            put("is_free", if (isFree) "1" else "0")
                                        }
                                        if (isMatch != null) {
                                            put("is_match", if (!isMatch) "0" else "1")
                                        }
                                        put("from", fromPage)
                                    }
                                    // The order is: report the event, set the anchor auto-work
                                    // state to true, then show the toast.
                                    VideoCallStatReporter.getReporter().reportEventWithStringMap("anchor_working_auto_enable", params, false)
                                    FlowUtils.update(AccountCenterHolder.anchorCenter.autoWorkState) { true }
                                    ToastUtils.show(R.string.anchor_work_auto_activated, this@VideoCallActivity)
                                }
                                }
                            }
                        } else {
                            VideoEndScreenForMale(card, fromPage, endScreenFlag.value)
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Every back path started in code, including the connecting screen's back, minimize,
     * FlagChanged and DualFlagChanged, passes through these guards.
     */
    override fun onBackPressed() {
        // The comparison uses CallState declaration order. While the guide is shown, back is
        // swallowed for every state up to and including CALLING_ACCEPTED.
        if (MediaCallInvitationManager.callStateFlow.value <= CallState.CALLING_ACCEPTED
            && GUIDE.isShown()
        ) {
            // 引导展示中，拦截返回
            return
        }
        // States strictly between CALLING_TRY and CALLING_TIMEOUT swallow back. So super is
        // reached only at CALLING_TRY or earlier with no guide shown, or at CALLING_TIMEOUT or
        // later.
        if (MediaCallInvitationManager.callStateFlow.value > CallState.CALLING_TRY &&
            MediaCallInvitationManager.callStateFlow.value < CallState.CALLING_TIMEOUT
        ) {
            // 通话进行中，拦截返回
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // This is read before the flag is written below, so the report sent in this call carries
        // the value from before this call.
        val isFirstReport =
            !AppPrefs.get().getBoolean("first_call_reported", false)

        // blackScreenDetected is set only by the IdToggled event. Without that event, no
        // end-of-call report is sent.
        val call = blackScreenDetected
        val end = endScreenFlag

        if (call != null) {
            // REQUEST sends the invite report. NONE and ACCEPT send the hang-up report. RESUME
            // sends neither.
            if (getInvitationType() == RtmInvitationType.REQUEST) {
                VideoCallStatReporter.reportCallInvite(
                    channelType = getChannelType(),
                    targetUid = getMatchedCard().uid,
                    targetGender = getMatchedCard().gender,
                    roomId = getCallViewModel().callResponse?.channelId,
                    isAnswer = blackScreenDetected,
                    duration = callDurationMs,
                    useVideoCard = MediaCallInvitationManager.isVideoCall(),
                    flag = matchId,
                    scene = getPageName(),
                    enough = hasEnoughCoins,
                    hangUpNotEnough = end.value,
                    isFree = getCallViewModel().callResponse?.isFree(),
                    isMatch = getCallViewModel().callResponse?.isMatch,
                    from = fromPage,
                    isBlackScreen = blackScreenResult,
                    isFirstCall = isFirstReport
                )
            } else if (getInvitationType() != RtmInvitationType.RESUME) {
                VideoCallStatReporter.reportCallHangup(
                    channelType = getChannelType(),
                    targetUid = getMatchedCard().uid,
                    targetGender = getMatchedCard().gender,
                    roomId = getCallViewModel().callResponse?.channelId,
                    isAnswer = blackScreenDetected,
                    duration = callDurationMs,
                    useVideoCard = MediaCallInvitationManager.isVideoCall(),
                    flag = matchId,
                    scene = getPageName(),
                    enough = hasEnoughCoins,
                    hangUpNotEnough = end.value,
                    isFree = getCallViewModel().callResponse?.isFree(),
                    isMatch = getCallViewModel().callResponse?.isMatch,
                    from = fromPage,
                    isBlackScreen = blackScreenResult,
                    isFirstCall = isFirstReport
                )
            }
        }

        if (isFirstReport) {
            AppPrefs.edit()
                .putBoolean("first_call_reported", true)
        }

        // 确保浮窗被销毁
        getFloatWindowPreview().dismiss()
        // Manager teardown runs after super.onDestroy and still reads this activity's view model
        // state to decide between hang-up and reject.
        super.onDestroy()
        val proxy = getCallViewModel()
        // Teardown and listener removal happen only if the view model finished loading.
        val inited = proxy.isLoaded.value
        if (inited) {
            // This branch runs only when the manager's initialized flag is false. If no invitation
            // is in progress, the call is hung up when the state is past CALLING_TRY and rejected
            // otherwise. In either case the pending view is then cleared and the manager released.
            // Listener removal below runs whenever the view model was loaded.
            if (!MediaCallInvitationManager.initialized) {
                if (!proxy.isInviting.value) {
                    // 已进入呼叫流程则挂断，否则取消呼叫
                    if (MediaCallInvitationManager.callStateFlow.value > CallState.CALLING_TRY) {
                        MediaCallInvitationManager.hangUp(true, true, null)
                    } else {
                        MediaCallInvitationManager.reject(
                            proxy.matchedCardFlow.value,
                            proxy.callResponse,
                            true
                        )
                    }
                }
                MediaCallInvitationManager.clearPendingCallView()
                MediaCallInvitationManager.release()
            }
            MediaCallInvitationManager.listeners.remove(proxy)
        }

        // After a call whose end event reported a connection, a chat with the matched user opens,
        // unless the user is agency or BD. endScreenFlag is passed as isBalanceNotEnough.
        if (blackScreenDetected == true && !BusinessUtils.isAgencyOrBd()) {
            Router.openChat(
                context = this,
                targetId = getMatchedCard().imUid,
                user = getMatchedCard().toUserInfo(),
                isBalanceNotEnough = end.value
            )
        }
    }

    override fun onPause() {
        super.onPause()

        // onResume sets FLAG_KEEP_SCREEN_ON again, so it is active only while the page is in the
        // foreground. FLAG_SECURE stays set and keeps the window content out of screenshots, the
        // recents thumbnail and non-secure displays.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The float window is dismissed while connecting or accepted. onResume re-attaches the
        // session's video to the preview view in the same two states.
        if (listOf(
                CallState.CALLING_CONNECTING,
                CallState.CALLING_ACCEPTED
            ).contains(MediaCallInvitationManager.callStateFlow.value)
        ) {
            runOnUiThread {
                getFloatWindowPreview().dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The stale-return check is skipped until the view model is loaded.
        val loaded = getCallViewModel().isLoaded.value
        if (loaded) {
            val now = System.currentTimeMillis()
            // Example: lastResumeTime 10_000 and now 75_000 differ by 65_000, which is over
            // 60_000. If the state is no longer TRY, CONNECTING or ACCEPTED, an exception is
            // reported and the screen finishes.
            if (now - lastResumeTime > 60_000 && lastResumeTime > 0L) {
                // 超过1分钟，认为是异常返回导致
                if (!listOf(
                        CallState.CALLING_TRY,
                        CallState.CALLING_CONNECTING,
                        CallState.CALLING_ACCEPTED
                    ).contains(MediaCallInvitationManager.callStateFlow.value)
                ) {
                    VideoCallStatReporter.reportCallException(
                        channelType = getChannelType(),
                        invitationType = getInvitationType(),
                        targetUid = getMatchedCard().uid,
                        targetGender = getMatchedCard().gender,
                        roomId = getCallViewModel().callResponse?.channelId,
                        flag = matchId,
                        scene = getPageName(),
                        isFree = getCallViewModel().callResponse?.isFree(),
                        isMatch = getCallViewModel().callResponse?.isMatch,
                        from = fromPage

                    )
                    ToastUtils.showText(this, resString(R.string.video_call_room_call_exception))
                    finish()
                    // Returning here skips the window flags and texture re-attach below, since the
                    // screen is finishing.
                    return
                }
            }
        }
        // setFlags with the same value as mask turns the FLAG_SECURE bit on without touching other
        // flags. It runs on every resume that gets this far.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (listOf(CallState.CALLING_CONNECTING, CallState.CALLING_ACCEPTED)
                .contains(MediaCallInvitationManager.callStateFlow.value)
        ) {
            runOnUiThread {
                // The session's video is re-attached to the preview view that onPause's dismissal
                // had detached it from.
                MediaCallInvitationManager.currentSession()?.setTextureView(getPreviewTextureView())
            }
        }
    }

    override fun onStateChanged(event: UiMarker) {
        when (event) {
            is UiEvent.IdSelected -> {
                // The text is left-padded with spaces to five characters. Example: 50 gives length
                // 3, so two spaces then "+50". 999 gives one space then "+999". 12345 gives length
                // 6, so no padding: "+12345".
                val amount = event.id
                val length = amount.toString().length + 1
                val text: String
                if (length < 5) {
                    val builder = StringBuilder()
                    for (i in 0 until 5 - length) {
                        builder.append(" ")
                    }
                    text = builder.append("+$amount").toString()
                } else {
                    text = "+$amount"
                }
                val delegate = TextDelegate(lottieView)
                // The animation's existing "+2000" text is swapped for the padded amount before
                // each play.
                delegate.setText("+2000", text)
                lottieView.setTextDelegate(delegate)
                lottieView.playAnimation()
            }

            is UiEvent.VisibilityChanged -> {
                if (event.visible) {
                    loading.show(supportFragmentManager)
                } else {
                    loading.dismiss()
                }
            }

            is UiEvent.Resume -> {
                // This timestamp is what onResume measures the one-minute gap from.
                lastResumeTime = System.currentTimeMillis()
                // For NONE or ACCEPT invitations whose state is already past CALLING_ACCEPTED, the
                // screen finishes after one second and no Dial is sent.
                if (!listOf(RtmInvitationType.REQUEST, RtmInvitationType.RESUME).contains(getInvitationType())
                    && MediaCallInvitationManager.callStateFlow.value > CallState.CALLING_ACCEPTED
                ) {
                    ExtUtils.runOnTargetThread(1L, TimeUnit.SECONDS) {
                        finish()
                    }
                } else if (getInvitationType() != RtmInvitationType.NONE) {
                    // RESUME keeps the earlier inviteStartTime, which Cancel and Confirm later
                    // subtract from. REQUEST and ACCEPT start timing now.
                    if (getInvitationType() != RtmInvitationType.RESUME) {
                        inviteStartTime = System.currentTimeMillis()
                    }
                    // REQUEST reports with this page's name as the scene, while ACCEPT uses a
                    // fixed scene string. Both pass null for the two answer and duration slots.
                    if (getInvitationType() == RtmInvitationType.REQUEST) {
                        VideoCallStatReporter.reportCallInviteSimple(
                            getChannelType(),
                            getMatchedCard().uid,
                            getMatchedCard().gender,
                            roomInfo?.channelId,
                            null,
                            null,
                            MediaCallInvitationManager.isVideoCall(),
                            matchId,
                            getPageName(),
                            hasEnoughCoins,
                            roomInfo?.isFree(),
                            roomInfo?.isMatch,
                            fromPage
                        )
                    } else if (getInvitationType() == RtmInvitationType.ACCEPT) {
                        VideoCallStatReporter.reportCallInviteSimple(
                            getChannelType(),
                            getMatchedCard().uid,
                            getMatchedCard().gender,
                            roomInfo?.channelId,
                            null,
                            null,
                            MediaCallInvitationManager.isVideoCall(),
                            matchId,
                            "page_new_user_video_call",
                            hasEnoughCoins,
                            roomInfo?.isFree(),
                            roomInfo?.isMatch,

                            fromPage
                        )
                    }
                    // Dial is sent for every REQUEST, ACCEPT or RESUME that reaches this point.
                    getCallViewModel().dispatch(CallIntent.Dial)
                }
            }

            is UiEvent.Reset -> {
            }

            is UiEvent.SwitchChanged -> {
                // On RESUME invitations, the session's video goes to the full preview before
                // acceptance and to the float window's texture after it.
                if (getInvitationType() == RtmInvitationType.RESUME) {
                    val view =
                        if (MediaCallInvitationManager.callStateFlow.value < CallState.CALLING_ACCEPTED) {
                            preview
                        } else {
                            getFloatWindowPreview().textureView
                        }
                    MediaCallInvitationManager.currentSession()?.setTextureView(view)
                }
                // An event with on false triggers a Retry.
                if (!event.on) {
                    getCallViewModel().dispatch(CallIntent.Retry)
                }
            }

            is UiEvent.MemberUpdated -> {
                // With chat permission and the flag set, the matched user's arrival shows the
                // preview and float window and routes video to the window. The return makes sure
                // the hide path below never runs in this case, whichever member it is.
                if (hasChatPermission() && event.flag) {
                    if (event.member?.userId == getMatchedCard().imUid) {
                        getPreviewTextureView().visible()
                        getFloatWindowPreview().show()
                        val textureView = getFloatWindowPreview().textureView
                        MediaCallInvitationManager.currentSession()?.setTextureView(textureView)
                    }
                    return
                }
                // Otherwise the matched user's update hides the preview view. INVISIBLE keeps its
                // layout space, and the check avoids redundant visibility writes.
                if (event.member?.userId == getMatchedCard().imUid) {
                    val view = getPreviewTextureView()
                    if (view.visibility != View.INVISIBLE) {
                        view.visibility = View.INVISIBLE
                    }
                }
            }

            is UiEvent.Refresh -> {
                // When isRwEnabled is true, a dialog is shown whose confirm button opens recharge.
                // Otherwise only a toast is shown.
                if (AppConfigHelper.isRwEnabled()) {
                    val title = annotatedStringOf(R.string.common_warning_upper, AnnotatedString.Builder())
                    val content =
                        annotatedStringOf(R.string.wallet_coins_not_enough_call, AnnotatedString.Builder())
                    val confirm = annotatedStringOf(R.string.wallet_top_up, AnnotatedString.Builder())
                    val cancel = resString(R.string.common_cancel)
                    CommonAlertDialog(
                        content,
                        title,
                        confirm,
                        cancel,
                        {
                            // Each confirm creates a new MainScope, whose coroutines run on the
                            // main dispatcher, to open recharge.
                            MainScope().launch {
                                Router.openRecharge(supportFragmentManager, getPageName(), WalletScene.VIDEO_SCENE)
                            }
                        },
                        {},
                        null,
                        null,
                        true
                    ).show(supportFragmentManager, "charge not enough Tips")
                } else {
                    ToastUtils.show(R.string.wallet_coins_not_enough_call, this)
                }
            }

            is UiEvent.IdToggled -> {
                // This event ends the call. Its enabled field says whether the call connected, and
                // its id is the duration in seconds.
                HeartBeatReport.setInCalling(false)
                val session = MediaCallInvitationManager.currentSession()
                val stat = session?.blackScreenDetector
                // 超过半数采样为黑屏时判定为黑屏
                blackScreenResult = stat != null && stat.totalCount >= 3 &&
                    stat.blackCount.toDouble() / stat.totalCount > 0.5
                getAppLog().i("VideoCallActivity", "Black screen detection result saved: $blackScreenResult")
                val connected = event.enabled
                blackScreenDetected = connected
                if (connected) {
                    // Example: an id of 90 gives 90_000 ms. An unconnected call leaves the
                    // duration at 0.
                    callDurationMs = event.id * 1000L
                }
                endScreenFlag.value = blackScreenDetected == true && getCallViewModel().canContinueMatch &&
                    MediaCallInvitationManager.matchModeFlow.value
                if (hasChatPermission()) {
                    getFloatWindowPreview().dismiss()
                }
                if (BusinessUtils.isAnchor() && !connected) {
                    if (getCallViewModel().callResponse?.isMatch == true) {
                        ToastUtils.show(R.string.video_call_room_call_busy_match, this)
                    }
                }
                if (BusinessUtils.isAnchor() && connected) {
                    getCallViewModel().dispatch(CallIntent.ShowEndScreen)
                } else {
                    // An anchor's connected call stays on screen to show the end screen. Any other
                    // call finishes after 3 s if connected and 1 s if not. The rating reset fires
                    // only when id is 120 or more, for example a 125-second call.
                    ExtUtils.runOnTargetThread(if (connected) 3L else 1L, TimeUnit.SECONDS) {
                        finish()
                        if (event.id >= 120L) {
                            RATING_DISPATCHER.onReset()
                        }
                    }
                }
            }

            is UiEvent.PermissionsResult -> {
                val title = annotatedStringOf(R.string.common_warning_upper, AnnotatedString.Builder())
                val content =
                    annotatedStringOf(R.string.video_call_permission_denied, AnnotatedString.Builder())
                val confirm = annotatedStringOf(R.string.common_confirm, AnnotatedString.Builder())
                // A permission-denied dialog with only a confirm button, which finishes the
                // screen.
                CommonAlertDialog(
                    content,
                    title,
                    confirm,
                    null,
                    { finish() }
                ).show(supportFragmentManager, null)
            }

            is UiEvent.Retry -> {
                ToastUtils.show(R.string.video_call_room_call_error, this)
                // After the error toast, the call is hung up with the same Hangup(false) used by
                // the hang-up button.
                getCallViewModel().dispatch(CallIntent.Hangup(false))
            }

            is UiEvent.OpenSettings -> {
                // When isRwEnabled is true, recharge opens and the screen stays. Otherwise a toast
                // is shown and the screen finishes.
                if (AppConfigHelper.isRwEnabled()) {
                    Router.openRecharge(supportFragmentManager, "media_call_answered", WalletScene.VIDEO_SCENE)
                    ToastUtils.show(R.string.common_wallet_coins_not_enough, this)
                } else {
                    ToastUtils.show(R.string.wallet_coins_not_enough_call, this)
                    finish()
                }
            }

            is UiEvent.NavigateBack -> {
                val session = MediaCallInvitationManager.currentSession()
                // The network-instability toast appears only when the current session's call info
                // enables it. The screen finishes in both cases.
                if (session?.invitation?.callInfo?.isNetworkTipEnabled() == true) {
                    ToastUtils.show(R.string.video_call_network_instability, this)
                }
                finish()
            }

            is UiEvent.Dismiss -> {
                val title = annotatedStringOf(R.string.common_warning_upper, AnnotatedString.Builder())
                val content = annotatedStringOf(
                    R.string.video_call_room_call_already_calling,
                    AnnotatedString.Builder()
                )
                val confirm = annotatedStringOf(R.string.common_confirm, AnnotatedString.Builder())
                val cancel = resString(R.string.common_cancel)
                // Confirm hangs up the existing call and starts this one, passing both texture
                // targets. The two finish lambdas close the screen otherwise.
                CommonAlertDialog(
                    content,
                    title,
                    confirm,
                    cancel,
                    {
                        getCallViewModel().dispatch(
                            CallIntent.HangUpAndCalling(getFloatWindowPreview(), getPreviewTextureView())
                        )
                    },
                    { finish() },
                    { finish() },
                    null,
                    false,
                    false,
                    false,
                    false
                ).show(supportFragmentManager, "already calling")
            }

            is UiEvent.FlagChanged -> {
                // A false flag goes through onBackPressed, so its guards may swallow it.
                if (!event.flag) {
                    onBackPressed()
                }
            }

            is UiEvent.DualFlagChanged -> {
                if (!event.first) {
                    // An unconfirmed hang-up falls back to back handling; a confirmed one
                    // dispatches Hangup(true), unlike the UI button's Hangup(false).
                    if (!event.second) {
                        onBackPressed()
                    } else {
                        getCallViewModel().dispatch(CallIntent.Hangup(true))
                    }
                }
            }

            is UiEvent.Cancel -> {
                // Example: inviteStartTime 1_000 and now 4_500 give a cost of 3_500 ms. No guard
                // here, so an unset start time reports the whole current timestamp as the cost.
                val cost = System.currentTimeMillis() - inviteStartTime
                VideoCallStatReporter.reportConnected(
                    getChannelType(),
                    getInvitationType(),
                    getMatchedCard().uid,
                    getMatchedCard().gender,
                    getCallViewModel().callResponse?.channelId,
                    cost,
                    getCallViewModel().callResponse?.isCharged() ?: false,
                    matchId,
                    getPageName(),
                    hasEnoughCoins,
                    getCallViewModel().callResponse?.isFree(),
                    getCallViewModel().callResponse?.isMatch,
                    fromPage
                )
            }

            is UiEvent.Confirm -> {
                val cost = System.currentTimeMillis() - inviteStartTime
                // The accepted report is sent only for a positive cost. Video routing to the float
                // window below runs regardless, for channels with chat permission.
                if (cost > 0L) {
                    VideoCallStatReporter.reportAccepted(
                        getChannelType(),
                        getInvitationType(),
                        getMatchedCard().uid,
                        getMatchedCard().gender,
                        getCallViewModel().callResponse?.channelId,
                        cost,
                        getCallViewModel().callResponse?.isCharged() ?: false,
                        matchId,
                        getPageName(),
                        hasEnoughCoins,
                        getCallViewModel().callResponse?.isFree(),
                        getCallViewModel().callResponse?.isMatch,
                        fromPage
                    )
                }
                if (hasChatPermission()) {
                    getPreviewTextureView().visible()
                    getFloatWindowPreview().show()
                    val textureView = getFloatWindowPreview().textureView
                    MediaCallInvitationManager.currentSession()?.setTextureView(textureView)
                }
            }

            is VideoChatEffect.InsufficientBalance -> {
                // The toast is always shown. The chat-scene recharge opens only when isRwEnabled
                // is true.
                ToastUtils.show(R.string.common_wallet_coins_not_enough, this)
                if (AppConfigHelper.isRwEnabled()) {
                    Router.openRecharge(supportFragmentManager, "chat_page_send_btn", WalletScene.CHAT_SCENE)
                }
            }
        }
    }

    override fun isAppActivity(): Boolean = true

    /**
     * True only for channels whose type reports isVideoCall. This one check governs the float
     * window, the chat-enabled flags on screens and texture routing.
     */
    fun hasChatPermission(): Boolean {
        return getChannelType().isVideoCall
    }

    /**
     * getPreviewTextureView returns playingView, not preview. getMatchedCard throws if the card is
     * null, which initViews prevents by finishing early.
     */
    fun getPreviewTextureView(): TextureView = playingView
    fun getFloatWindowPreview(): VideoCallPreviewFloatWindow = floatWindowPreview
    fun getMatchedCard(): MatchedCard = matchedCard!!
    fun getCallViewModel(): VideoCallViewModel = callViewModel
    fun getChatViewModel(): VideoChatViewModel = chatViewModel
    override fun getFrom(): String = fromPage
    /**
     * This name is also the scene value in most statistics reports and recharge calls.
     */
    override fun getPageName(): String = "page_video_call"

}
