package com.next.feature.live.call.viewmodel

import android.net.Uri
import android.view.TextureView
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.ui.holder.CallAction
import app.ui.state.UiEvent
import com.next.base.common.permission.PermissionCompat
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.UiIntent
import com.next.data.model.eventdriven.EventRawData
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.UserInfo
import com.next.feature.live.call.internal.CallEventListener
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.CountDownData
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.stat.VideoCallStatReporter
import com.next.lovey.R
import com.next.repository.repo.price.PriceRepo
import com.next.repository.repo.relation.RelationRepo
import com.next.repository.repo.user.UserInfoRepo
import com.next.repository.repo.wallet.WalletDataCenter
import core.CallResult
import core.EventDrivenManager
import app.paging.Success
import networkext.handleError
import stateext.updateState
import stateext.updateValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

/**
 * Screen state for a new-user video call. Call events arrive through CallEventListener once init()
 * registers this instance with MediaCallInvitationManager.
 */
class NewUserVideoCallViewModel(
    private val relationRepo: RelationRepo,
    val priceRepo: PriceRepo,
    private val userInfoRepo: UserInfoRepo
) : BaseViewModel<Placeholder, UiMarker>(), CallEventListener {
    val isLoading = MutableStateFlow(false)
    val isLoadingAlias = isLoading

    val isFollowing = MutableStateFlow(false)
    val isFollowingAlias = isFollowing

    val isVideoEnabled = MutableStateFlow(true)
    val avatarUri = MutableStateFlow(Uri.EMPTY)
    val isMicEnabled = MutableStateFlow(true)

    private val isAcceptedState = MutableStateFlow(false)

    val isAcceptedStateAlias = isAcceptedState

    val isCalling = MutableStateFlow(false)

    val isRequesting = MutableStateFlow(false)
    val isRequestingAlias = isRequesting

    private val isCallAccepted = MutableStateFlow(false)

    val isCallAcceptedAlias = isCallAccepted

    val callerState = MutableStateFlow(CountDownData(0))
    val callerStateAlias = callerState


    val networkUnstable = mutableStateOf(false)
    val isAccepted = mutableStateOf(false)

    var isFirstLaunch = true

    var isHandled = false

    var channelType: RtmChannelType? = null

    var invitationType: RtmInvitationType? = null
    var callResponse: RequestVideoCallRsp? = null
    var sessionId: String? = null
    var timestamp: Long? = null

    val matchedCard = MutableStateFlow(MatchedCard())

    val matchedCardFlow = matchedCard.asStateFlow()


    /**
     * PUBLICATION may run the initializer on several threads at once, but only the first returned
     * instance is kept.
     */
    private val EVENT_DRIVEN by lazy(LazyThreadSafetyMode.PUBLICATION) {
        EventDrivenManager.get()
    }

    private val _flow by lazy {
        EVENT_DRIVEN.actionEvents
    }

    private val _event by lazy {
        // Evaluated once on first access. If no "monitor_push_video" event exists at that moment,
        // this stays null even if one arrives later.
        _flow.value.values.firstOrNull { it.eventName == "monitor_push_video" }
            ?.parseRawData(EventRawData.MonitorPushVideo::class.java)
    }


    suspend fun followUser() {
        val result = relationRepo.follow(matchedCardFlow.value.uid)
        // isCallAccepted changes only on Success. handleError runs for every result and shows the
        // network error string on failure.
        if (result is Success) {
            result.data.toInt()
            isCallAccepted.value = true
        }

        result.handleError({ }, R.string.common_network_error)
    }

    private suspend fun updateTargetUserInfo() {
        // Asks for a single user by userId and uses only the first entry. A failed or empty result
        // leaves the card as it was.
        val result = userInfoRepo.getUserInfoList(listOf(this.matchedCard.value.userId), 1)
        if (result is Success) {
            val list = result.data
            if (list.isNotEmpty()) {
                this@NewUserVideoCallViewModel.matchedCard.updateState {
                    val user = list[0]
                    // Copies only profile fields, so uid, userId and cardType keep the values
                    // given to init().
                    it.copy(
                        avatar = user.avatar,
                        photos = user.photos,
                        birthday = user.birthday,
                        nickName = user.nickName,
                        aboutMe = user.aboutMe
                    )
                }
            }
        }
    }

    override fun onCallReconnecting() {

    }

    override fun onCallReconnected() {

    }

    override fun onCallUserOffline(isInitiative: Boolean) {
        // A drop on our own side only shows a toast. A drop on the remote side raises
        // networkUnstable, and onCallUserRecover clears it again.
        if (isInitiative) {
            postToastResId(R.string.video_call_network_instability)
        } else {
            networkUnstable.updateValue { true }
        }

        VideoCallStatReporter.reportUserOffline(
            channelType = channelType,
            invitationType = invitationType,
            fromUID = matchedCard.value.uid,
            toUid = matchedCard.value.cardType,
            callId = callResponse?.callId,
            isInitiative = isInitiative,
            scene = "page_new_user_video_call",
            isFreemium = callResponse?.isFreemium,
            isWelcomeCall = callResponse?.isWelcomeCall,
            sessionId = sessionId
        )
    }

    override fun onCallRefused(u: UserInfo, reason: String) {
        // Events about any other user are ignored, so only the matched user's refusal tears the
        // call down.
        if (u.userId == matchedCard.value.userId) {
            startCall(isInitiative = true, isVideoCall = false)
        }
    }

    override fun onCallClosed(u: UserInfo) {
        // isFollowing works as a once-only latch here, so only the first close posts a UI event
        // and later closes are ignored.
        if (isFollowing.value) {
            return
        }
        isFollowing.value = true

        if (isFirstLaunch) {
            val callState = MediaCallInvitationManager.callState.value
            // && binds tighter than ||, so this reads (state between CALLING_TIMEOUT and
            // CALL_ERROR) || not accepted. It depends on CallState being ordered so the range
            // check works.
            if (callState >= CallState.CALLING_TIMEOUT && callState <= CallState.CALL_ERROR || !isAccepted.value) {
                // itemId carries the remaining countdown and selected is whether any remains. For
                // example, countDown 5 gives ItemChanged(5, true) and countDown 0 gives
                // ItemChanged(0, false).
                postState(UiEvent.ItemChanged(itemId = MediaCallInvitationManager.countDown.value, selected = MediaCallInvitationManager.countDown.value > 0))
            } else {
                postState(UiEvent.Cancel)
            }
        } else {
            postState(
                UiEvent.ItemChanged(itemId = MediaCallInvitationManager.countDown.value, selected = MediaCallInvitationManager.countDown.value > 0)
            )
        }
    }

    override fun onCallUserRecover(isInitiative: Boolean) {
        if (!isInitiative) {
            networkUnstable.updateValue { false }
        }

        VideoCallStatReporter.reportUserRecover(
            channelType = channelType,
            invitationType = invitationType,
            fromUID = matchedCard.value.uid,
            toUid = matchedCard.value.cardType,
            callId = callResponse?.callId,
            isInitiative = isInitiative,
            scene = "page_new_user_video_call",
            isFreemium = callResponse?.isFreemium,
            isWelcomeCall = callResponse?.isWelcomeCall,
            sessionId = sessionId
        )
    }

    override fun onCallConnected() {
        isAccepted.value = true
        isAcceptedState.value = true

        postState(UiEvent.Loading)

    }

    override fun onCallCanceled(u: UserInfo) {
        if (u.userId == matchedCard.value.userId) {
            startCall(isInitiative = true, isVideoCall = false)
        }
    }

    override fun onCallInterrupted() {
        postState(UiEvent.Dismiss)
    }

    override fun onCallResult(a: String, b: Boolean, c: CallResult) {
        postState(UiEvent.DataReceived(b, c))
    }

    override fun onRemoteAudioChanged(a: String, b: Boolean) {
        postState(UiEvent.FlagSet(b))
    }

    override fun onRemoteVideoChanged(a: String, b: Boolean) {
        postState(UiEvent.FlagSet(b))
    }

    override fun onCallStarted(data: MediaCallData) {
        // Keeps the first response, whether it came from init() or a resume. Later start events
        // cannot replace it.
        if (callResponse == null) {
            callResponse = data.response
        }
        postState(UiEvent.Calling)
    }

    override fun onCallDisconnected() {
        postState(UiEvent.ItemChanged(itemId = 0, selected = false))
    }

    override fun onCallTimeout() {
        // The mic flag is cleared before teardown so the UI shows it off once the call has timed
        // out.
        isMicEnabled.value = false
        startCall(isInitiative = true, isVideoCall = false)
    }

    override fun onCallHangUp(isMicToAnswerRtm: Boolean, isVideoCall: Boolean) {
        // A hang-up is reported only when isMicToAnswerRtm is true, and isVideoCall is sent in the
        // isInitiative field.
        if (isMicToAnswerRtm) {
            VideoCallStatReporter.reportHangUp(
                channelType = channelType,
                invitationType = invitationType,
                fromUID = matchedCard.value.uid,
                toUid = matchedCard.value.cardType,
                callId = callResponse?.callId,
                isInitiative = isVideoCall,
                scene = "page_new_user_video_call",
                isFreemium = callResponse?.isFreemium,
                isWelcomeCall = callResponse?.isWelcomeCall,
                sessionId = sessionId
            )
        }
    }

    val event: EventRawData.MonitorPushVideo?
        get() = _event

    override fun onPermissionResult(pl: List<PermissionCompat.PermissionInfo>) {
        postState(UiEvent.PermissionsGranted(pl))
    }

    override fun onCallEnd(selected: Int) {
        // Uses the same countdown mapping as onCallClosed. The selected argument goes to the
        // report only, as cameraIndex.
        postState(UiEvent.ItemChanged(itemId = MediaCallInvitationManager.countDown.value, selected = MediaCallInvitationManager.countDown.value > 0))

        VideoCallStatReporter.reportCallEnd(
            channelType = channelType,
            invitationType = invitationType,
            fromUID = matchedCard.value.uid,
            toUid = matchedCard.value.cardType,
            callId = callResponse?.callId,
            cameraIndex = selected,
            scene = "page_new_user_video_call",
            isFreemium = callResponse?.isFreemium,
            isWelcomeCall = callResponse?.isWelcomeCall,
            sessionId = sessionId
        )
    }

    override fun onCallError(a: String) {
        VideoCallStatReporter.reportCallError(
            channelType = channelType,
            invitationType = invitationType,
            fromUID = matchedCard.value.uid,
            toUid = matchedCard.value.cardType,
            callId = callResponse?.callId,
            userId = a,
            isFreemium = callResponse?.isFreemium,
            isWelcomeCall = callResponse?.isWelcomeCall,
            sessionId = sessionId
        )
        postState(UiEvent.ItemChanged(itemId = 0, selected = false))
    }

    override fun onPreviewUri(a: Uri) {
        avatarUri.value = a
        postState(UiEvent.Loading)
    }

    override fun onRemoteVideoReady() {

    }

    override fun onRinging() {

    }

    override fun onCallAccepted(data: MediaCallData) {

    }

    override fun onCallReceived(data: MediaCallData) {

    }


    /**
     * Never places a call. If this card's call is past CALLING_TRY it hangs up, if it is still
     * trying it cancels the invitation, and with no active call a REQUEST only posts
     * ItemChanged(-1).
     */
    fun startCall(isInitiative: Boolean, isVideoCall: Boolean) {

        if (MediaCallInvitationManager.isInCall() && !MediaCallInvitationManager.isBusyWithOther(matchedCard.value)) {
            if (MediaCallInvitationManager.callState.value > CallState.CALLING_TRY) {
                if (isFollowing.value) {
                    // The -1 item is posted only after onCallClosed has already set isFollowing.
                    postState(UiEvent.ItemChanged(itemId = -1, selected = false))
                }
                MediaCallInvitationManager.hangUp(
                    isMineToHangUp = !isInitiative, isVideoCall = isVideoCall, users = null
                )
            } else {
                MediaCallInvitationManager.cancelInvitation(matchedCard.value, callResponse, isVideoCall)
            }
        } else if (invitationType == RtmInvitationType.REQUEST) {
            postState(UiEvent.ItemChanged(itemId = -1, selected = false))
        } else {
            MediaCallInvitationManager.cancelInvitation(matchedCard.value, callResponse, isVideoCall)
        }
    }

    /**
     * Order matters. The card must be stored before the busy check and profile refresh read it.
     */
    fun init(
        callResponse: RequestVideoCallRsp?,
        matchCard: MatchedCard,
        controlsPanel: View,
        callTips: TextureView,
        channelType: RtmChannelType?,
        invitationType: RtmInvitationType?,
        timestamp: Long?,
        sessionId: String?
    ) {

        matchedCard.updateState { matchCard }

        this.callResponse = callResponse
        this.channelType = channelType
        this.invitationType = invitationType
        this.sessionId = sessionId
        this.timestamp = timestamp

        // Returns before binding views or registering the listener, so a page that is busy with
        // another user receives no call callbacks.
        if (MediaCallInvitationManager.isBusyWithOther(matchCard)) {
            postState(UiEvent.Close)
            return
        }

        launchViewModel {
            updateTargetUserInfo()
        }

        MediaCallInvitationManager.bindViews(controlsPanel, callTips)
        MediaCallInvitationManager.setListener(this)

        // Rejoining an ongoing call with this same card switches to RESUME. The response then
        // comes from the manager's current call data and replaces the one passed in, which may
        // leave it null.
        if (this.invitationType != RtmInvitationType.RESUME && MediaCallInvitationManager.isInCall() && !MediaCallInvitationManager.isBusyWithOther(
                matchCard
            )
        ) {
            this.invitationType = RtmInvitationType.RESUME
            val lastCallData = MediaCallInvitationManager.currentCallData()
            this.callResponse = lastCallData?.response
        } else if (this@NewUserVideoCallViewModel.invitationType == RtmInvitationType.NONE && callResponse != null && !callResponse.isExpired) {
            MediaCallInvitationManager.setCurrentCallData(MediaCallData(channelType, matchCard, callResponse))
        }


        viewModelScope.launch {
            WalletDataCenter.walletFlow.collectLatest { }
        }

        postState(UiEvent.Ready)

        isRequesting.value = true

        viewModelScope.launch {
            MediaCallInvitationManager.countDown.collect { }
        }

    }

    override fun flowOfIntent(action: UiIntent) {
        // Any intent that is not a CallAction throws ClassCastException here.
        action as CallAction

        when (action) {
            is CallAction.MediaToggle -> launchViewModel { }
            is CallAction.Hangup -> launchViewModel { }
            is CallAction.MuteMic -> launchViewModel { }
            is CallAction.Dismiss -> launchViewModel { }
            is CallAction.Answer -> launchViewModel { }
            is CallAction.Reject -> launchViewModel { }
            is CallAction.SwitchCamera -> launchViewModel { }
            is CallAction.HangUpAndCalling -> launchViewModel { }
            CallAction.Dial -> launchViewModel { }
            CallAction.Cancel -> launchViewModel { }
        }
    }
}
