/*
 * Drives a new-user video call screen. It keeps the call's UI flags and the matched user's card,
 * registers itself as a listener on the shared MediaCallInvitationManager, and turns call events
 * into posted UiEvents and VideoCallStatReporter reports. init must run first: it stores the call
 * parameters, fills the card, binds the video views and adds the listener. The reporting callbacks
 * use !! on channelType and invitationType, so they depend on init having set both. UI intents
 * arrive through flowOfIntent and run in coroutines; hang-up, reject and cancel all go through
 * startCall, which chooses between hanging up, rejecting, or only posting a close event.
 */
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
import com.next.repository.repo.price.PriceRepository as PriceRepo
import com.next.repository.repo.relation.RelationRepository as RelationRepo
import com.next.repository.repo.user.UserInfoRepo
import com.next.repository.repo.wallet.WalletDataCenter
import app.contract.RtmMember as CallResult
import app.paging.Success
import app.beauty.AppUtils
import resource.resString
import stateext.updateState
import stateext.updateSnapshot as updateValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

/**
 * relationRepo backs followUser and userInfoRepo backs the card refresh in updateTargetUserInfo;
 * it is also the CallEventListener that init registers with MediaCallInvitationManager.
 */
class NewUserVideoCallViewModel(
    private val relationRepo: RelationRepo,
    val priceRepo: PriceRepo,
    private val userInfoRepo: UserInfoRepo
) : BaseViewModel<Placeholder, UiMarker>(), CallEventListener {
    val isLoading = MutableStateFlow(false)
    /**
     * Each Alias field refers to the very same MutableStateFlow object as the field above it, so a
     * write through either name is seen through both.
     */
    val isLoadingAlias = isLoading

    val isFollowing = MutableStateFlow(false)
    val isFollowingAlias = isFollowing

    val isVideoEnabled = MutableStateFlow(true)
    val avatarUri = MutableStateFlow(Uri.EMPTY)
    val isMicEnabled = MutableStateFlow(true)

    /**
     * Set to true together with the Compose isAccepted in onCallConnected; it is exposed
     * read-write through isAcceptedStateAlias.
     */
    private val isAcceptedState = MutableStateFlow(false)

    val isAcceptedStateAlias = isAcceptedState

    val isRequesting = MutableStateFlow(false)
    val isRequestingAlias = isRequesting

    /** The flag init sets once the page is bound; the page draws its call screens while it holds. */
    val isCalling = isRequesting

    /**
     * Only followUser writes this, setting it to true after a successful follow.
     */
    private val isCallAccepted = MutableStateFlow(false)

    val isCallAcceptedAlias = isCallAccepted

    val callerState = MutableStateFlow(CountDownData(0))
    val callerStateAlias = callerState


    /**
     * Compose state for the peer's link: onCallUserOffline sets it when the other side drops, and
     * onCallUserRecover clears it when the other side comes back.
     */
    val networkUnstable = mutableStateOf(false)
    /**
     * Set by onCallConnected; onUserEntered reads it on the first launch to choose between posting
     * IdToggled and posting Cancel.
     */
    val isAccepted = mutableStateOf(false)

    var isFirstLaunch = true

    var isHandled = false

    /**
     * init sets channelType, invitationType, callResponse, sessionId and timestamp. The stat
     * reports read the first four of them, and init may switch invitationType to RESUME and
     * replace callResponse with the current call's info.
     */
    var channelType: RtmChannelType? = null

    var invitationType: RtmInvitationType? = null
    var callResponse: RequestVideoCallRsp? = null
    var sessionId: String? = null
    var timestamp: Long? = null

    val matchedCard = MutableStateFlow(MatchedCard())

    /**
     * Read-only view of matchedCard; followUser reads the target uid from here.
     */
    val matchedCardFlow = matchedCard.asStateFlow()


    /**
     * Looks up the AiSessionController from ServiceRegistry on first use and throws
     * IllegalStateException if none is registered. PUBLICATION mode allows concurrent first reads
     * to run this more than once, but only one result is kept.
     */
    private val EVENT_DRIVEN by lazy(LazyThreadSafetyMode.PUBLICATION) {
        app.locator.ServiceRegistry.getInstance(app.contract.AiSessionController::class.java)
            ?: throw IllegalStateException("Need impl ${app.contract.AiSessionController::class.java.simpleName} interface")
    }

    private val _flow by lazy {
        EVENT_DRIVEN.sessionFlow
    }

    /**
     * Computed once, on first read, from the session flow's value at that moment: the first entry
     * named monitor_push_video, parsed as MonitorPushVideo, or null if no entry matches. Later
     * session updates are not seen.
     */
    private val _event by lazy {
        _flow.value.values.firstOrNull { it.eventName == "monitor_push_video" }
            ?.parseData(EventRawData.MonitorPushVideo::class.java)
    }


    /**
     * Follows the matched uid and marks isCallAccepted on Success. The result is then passed to
     * AppUtils.notifyError together with a toast callback and the common network-error string.
     */
    suspend fun followUser() {
        val result = relationRepo.follow(matchedCardFlow.value.uid)
        if (result is Success) {
            result.value.toInt()
            isCallAccepted.value = true
        }

        AppUtils.notifyError(result, { postToastText(it) }, resString(R.string.common_network_error))
    }

    private suspend fun updateTargetUserInfo() {
        // A non-numeric imUid is sent as 0L; for example "abc" becomes 0L.
        val result = userInfoRepo.getUserListWithImUids(listOf(this.matchedCard.value.imUid.toLongOrNull() ?: 0L), 1)
        if (result is Success) {
            val list = result.value
            if (list.isNotEmpty()) {
                // Only the first returned user is used, and each field keeps the card's current
                // value when the user or that field is null.
                this@NewUserVideoCallViewModel.matchedCard.updateState {
                    val user = list[0]
                    it.copy(
                        avatar = user?.avatar ?: it.avatar,
                        birthday = user?.birthday ?: it.birthday,
                        nickname = user?.nickName ?: it.nickname
                    )
                }
            }
        }
    }

    override fun onCallEnded() {

    }

    override fun onCallRecovered() {

    }

    /**
     * The local side dropping shows a toast, while the remote side dropping raises
     * networkUnstable. Either way a user-lost stat is sent.
     */
    override fun onCallUserOffline(isInitiative: Boolean) {
        if (isInitiative) {
            postToastResId(R.string.video_call_network_instability)
        } else {
            networkUnstable.updateValue { true }
        }

        VideoCallStatReporter.reportUserLost(
            channelType = channelType!!,
            invitationType = invitationType!!,
            targetUid = matchedCard.value.uid,
            targetGender = matchedCard.value.gender,
            roomId = callResponse?.channelId,
            isMe = isInitiative,
            scene = "page_new_user_video_call",
            isFree = callResponse?.isFree(),
            isMatch = callResponse?.isMatch,
            from = sessionId
        )
    }

    /**
     * When the invited user matches the card's imUid, this ends the call through startCall as
     * initiator with isVideoCall false.
     */
    override fun onUserInvited(u: UserInfo, reason: String?) {
        if (u.imUid == matchedCard.value.imUid) {
            startCall(isInitiative = true, isVideoCall = false)
        }
    }

    /**
     * isFollowing acts as a one-shot latch, so only the first entry posts anything.
     */
    override fun onUserEntered(u: UserInfo) {
        if (isFollowing.value) {
            return
        }
        isFollowing.value = true

        if (isFirstLaunch) {
            val callState = MediaCallInvitationManager.callState.value
            // && binds before ||, so a call that was never accepted always takes the IdToggled
            // branch whatever the state. IdToggled's flag is timestamp > 0, so a timestamp of 0
            // gives false.
            if (callState >= CallState.CALLING_TIMEOUT && callState <= CallState.CALL_ERROR || !isAccepted.value) {
                postState(UiEvent.IdToggled(MediaCallInvitationManager.callTimestampFlow.value, MediaCallInvitationManager.callTimestampFlow.value > 0))
            } else {
                postState(UiEvent.Cancel.INSTANCE)
            }
        } else {
            postState(
                UiEvent.IdToggled(MediaCallInvitationManager.callTimestampFlow.value, MediaCallInvitationManager.callTimestampFlow.value > 0)
            )
        }
    }

    /**
     * Only a remote recovery clears networkUnstable; a local recovery leaves it as it is but is
     * still reported.
     */
    override fun onCallUserRecover(isInitiative: Boolean) {
        if (!isInitiative) {
            networkUnstable.updateValue { false }
        }

        VideoCallStatReporter.reportUserRecover(
            channelType = channelType!!,
            invitationType = invitationType!!,
            targetUid = matchedCard.value.uid,
            targetGender = matchedCard.value.gender,
            roomId = callResponse?.channelId,
            isMe = isInitiative,
            scene = "page_new_user_video_call",
            isFree = callResponse?.isFree(),
            isMatch = callResponse?.isMatch,
            from = sessionId
        )
    }

    override fun onCallConnected() {
        isAccepted.value = true
        isAcceptedState.value = true

        postState(UiEvent.Cancel.INSTANCE)

    }

    override fun onUserLeft(u: UserInfo) {
        if (u.imUid == matchedCard.value.imUid) {
            startCall(isInitiative = true, isVideoCall = false)
        }
    }

    override fun onTopUpRequired() {
        postState(UiEvent.Refresh.INSTANCE)
    }

    override fun onMessageReceived(a: String, b: Boolean, c: CallResult) {
        postState(UiEvent.MemberUpdated(b, c))
    }

    override fun onCallTypeChanged(a: String, b: Boolean) {
        postState(UiEvent.FlagChanged(b))
    }

    override fun onCameraToggled(a: String, b: Boolean) {
        postState(UiEvent.FlagChanged(b))
    }

    /**
     * Keeps the callResponse given to init and only takes the call info from data when none was
     * set.
     */
    override fun onGiftDismissed(data: MediaCallData) {
        if (callResponse == null) {
            callResponse = data.callInfo
        }
        postState(UiEvent.Cancel.INSTANCE)
    }

    override fun onCallStarted() {
        postState(UiEvent.IdToggled(0L, false))
    }

    /**
     * Turns the mic flag off before ending the call as initiator.
     */
    override fun onCallTimeout() {
        isMicEnabled.value = false
        startCall(isInitiative = true, isVideoCall = false)
    }

    /**
     * A report is sent only when isMicToAnswerRtm is true, and isVideoCall is passed as isMe.
     */
    override fun onVideoStateChanged(isMicToAnswerRtm: Boolean, isVideoCall: Boolean) {
        if (isMicToAnswerRtm) {
            VideoCallStatReporter.reportNetBad(
                channelType = channelType!!,
                invitationType = invitationType!!,
                targetUid = matchedCard.value.uid,
                targetGender = matchedCard.value.gender,
                roomId = callResponse?.channelId,
                isMe = isVideoCall,
                scene = "page_new_user_video_call",
                isFree = callResponse?.isFree(),
                isMatch = callResponse?.isMatch,
                from = sessionId
            )
        }
    }

    /**
     * Reading this triggers the lazy lookup above, so it can throw when no AiSessionController is
     * registered.
     */
    val event: EventRawData.MonitorPushVideo?
        get() = _event

    /** The push-video event the new-user screen reports its status against. */
    fun getMonitorPushVideo(): EventRawData.MonitorPushVideo? = event

    override fun onPermissionsDenied(pl: List<PermissionCompat.PermissionRule>) {
        postState(UiEvent.PermissionsResult(pl))
    }

    /**
     * The selected value is reported as the kick-out code after the timestamp toggle is posted.
     */
    override fun onUserCountChanged(selected: Int) {
        postState(UiEvent.IdToggled(MediaCallInvitationManager.callTimestampFlow.value, MediaCallInvitationManager.callTimestampFlow.value > 0))

        VideoCallStatReporter.reportUserKickOut(
            channelType = channelType!!,
            invitationType = invitationType!!,
            targetUid = matchedCard.value.uid,
            targetGender = matchedCard.value.gender,
            roomId = callResponse?.channelId,
            code = selected,
            scene = "page_new_user_video_call",
            isFree = callResponse?.isFree(),
            isMatch = callResponse?.isMatch,
            from = sessionId
        )
    }

    /**
     * Reports the error text, without a scene, and then posts IdToggled(0, false).
     */
    override fun onError(a: String) {
        VideoCallStatReporter.reportUserError(
            channelType = channelType!!,
            invitationType = invitationType!!,
            targetUid = matchedCard.value.uid,
            targetGender = matchedCard.value.gender,
            roomId = callResponse?.channelId,
            error = a,
            isFree = callResponse?.isFree(),
            isMatch = callResponse?.isMatch,
            from = sessionId
        )
        postState(UiEvent.IdToggled(0L, false))
    }

    override fun onRingtoneChanged(a: Uri) {
        avatarUri.value = a
        postState(UiEvent.Cancel.INSTANCE)
    }

    override fun onCallRejected() {

    }

    override fun onCameraSwitched() {

    }

    override fun onGiftSent(data: MediaCallData) {

    }

    override fun onGiftReceived(data: MediaCallData) {

    }

    override fun onMicMuted(isMuted: Boolean) {
    }

    override fun onSpeakerChanged(isSpeakerOn: Boolean) {
    }


    /**
     * If a call is in progress and it is not with another user, a state past CALLING_TRY is hung
     * up and an earlier state is rejected. With no such call, a REQUEST invitation only posts
     * IdToggled(-1, false) and anything else is rejected. For example, isInitiative true passes
     * false as hangUp's first argument.
     */
    fun startCall(isInitiative: Boolean, isVideoCall: Boolean) {

        if (MediaCallInvitationManager.isCallingInProgress() && !MediaCallInvitationManager.isInCallWithOther(matchedCard.value)) {
            if (MediaCallInvitationManager.callState.value > CallState.CALLING_TRY) {
                if (isFollowing.value) {
                    postState(UiEvent.IdToggled(-1L, false))
                }
                MediaCallInvitationManager.hangUp(
                    !isInitiative, isVideoCall, null
                )
            } else {
                MediaCallInvitationManager.reject(matchedCard.value, callResponse, isVideoCall)
            }
        } else if (invitationType == RtmInvitationType.REQUEST) {
            postState(UiEvent.IdToggled(-1L, false))
        } else {
            MediaCallInvitationManager.reject(matchedCard.value, callResponse, isVideoCall)
        }
    }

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

        // The fields are stored before the early return, so they are set even when the screen is
        // dismissed because a call with another user is active; in that case the views are not
        // bound and the listener is not added.
        matchedCard.updateState { matchCard }

        this.callResponse = callResponse
        this.channelType = channelType
        this.invitationType = invitationType
        this.sessionId = sessionId
        this.timestamp = timestamp

        if (MediaCallInvitationManager.isInCallWithOther(matchCard)) {
            postState(UiEvent.Dismiss.INSTANCE)
            return
        }

        launchViewModel {
            updateTargetUserInfo()
        }

        MediaCallInvitationManager.bindVideoViews(controlsPanel, callTips)
        MediaCallInvitationManager.addListener(this)

        // An existing call with this card turns a non-RESUME invitation into RESUME and takes
        // callResponse from the current call. Otherwise a NONE invitation with a response that has
        // no flag goes to checkDialing, which uses channelType!!.
        if (this.invitationType != RtmInvitationType.RESUME && MediaCallInvitationManager.isCallingInProgress() && !MediaCallInvitationManager.isInCallWithOther(
                matchCard
            )
        ) {
            this.invitationType = RtmInvitationType.RESUME
            val lastCallData = MediaCallInvitationManager.getCurrentCall()
            this.callResponse = lastCallData?.callInfo
        } else if (this@NewUserVideoCallViewModel.invitationType == RtmInvitationType.NONE && callResponse != null && !callResponse.hasFlag()) {
            MediaCallInvitationManager.checkDialing(MediaCallData(channelType!!, matchCard, callResponse))
        }


        viewModelScope.launch {
            WalletDataCenter.balanceFlow.collectLatest { }
        }

        postState(UiEvent.Resume.INSTANCE)

        // This also sets isCalling and isRequestingAlias, which are the same flow object.
        isRequesting.value = true

        viewModelScope.launch {
            MediaCallInvitationManager.callTimestampFlow.collect { }
        }

    }

    /**
     * The unchecked cast throws ClassCastException for any intent that is not a CallAction. Each
     * handler runs in its own launchViewModel coroutine.
     */
    override fun flowOfIntent(action: UiIntent) {
        action as CallAction

        when (action) {
            is CallAction.MediaToggle -> launchViewModel { applyMediaToggle(action) }
            is CallAction.Hangup -> launchViewModel { startCall(true, action.savePreferences) }
            is CallAction.MuteMic -> launchViewModel { action.applyMuteMic() }
            is CallAction.Dismiss -> launchViewModel { dismissCall() }
            is CallAction.Answer -> launchViewModel { dispatchInvitation() }
            is CallAction.Reject -> launchViewModel { startCall(true, false) }
            is CallAction.SwitchCamera -> launchViewModel { toggleVideo() }
            is CallAction.HangUpAndCalling -> launchViewModel { FlowOfIntentHangUp(this@NewUserVideoCallViewModel, action).run() }
            // Dial, Cancel and Follow are matched by equality rather than by type. Dial shares
            // dispatchInvitation with Answer, and Cancel shares startCall(true, false) with
            // Reject.
            CallAction.Dial -> launchViewModel { dispatchInvitation() }
            CallAction.Cancel -> launchViewModel { startCall(true, false) }
            CallAction.Follow -> launchViewModel { FlowOfIntentFollow(this@NewUserVideoCallViewModel).run() }
            else -> {}
        }
    }
}
