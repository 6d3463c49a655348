/*
 * Holds the state of one video call screen and connects it to the shared
 * MediaCallInvitationManager object. init must run first: it stores the matched card, call
 * response, channel and invitation types and token, which the lateinit fields need before any
 * callback, endCall or stat report reads them. It then binds the video views, registers this
 * object as a call listener and collects the wallet, call-timestamp and camera flows. Listener
 * callbacks and the actions handled by flowOfIntent become state-flow writes, posted UiEvents and
 * stat reports. performBalanceCheck runs on the call's timestamp and on wallet changes, and
 * decides when the low-balance tip and top-up countdown appear in balanceState.
 */
package com.next.feature.live.call.viewmodel

import android.net.Uri
import android.view.TextureView
import android.view.View
import app.ui.state.UiEvent
import app.ui.holder.CallAction
import app.im.message.CallCheckoutInfo
import kotlinx.coroutines.flow.asStateFlow
import com.next.base.common.permission.PermissionCompat
import com.next.base.corelib.log.getAppLog
import app.contract.RtmVideoProcessor as IspFaceBeauty
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.UiIntent
import com.next.data.event.publish.EventFlows
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.UserInfo
import com.next.feature.live.call.internal.BalanceTipState
import com.next.feature.live.call.internal.CallEventListener
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.CallTimerState
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.stat.VideoCallStatReporter
import com.next.lovey.R
import com.next.repository.repo.price.PriceRepository as PriceRepo
import com.next.repository.repo.relation.RelationRepository as RelationRepo
import com.next.repository.repo.user.RtmRepo
import com.next.repository.repo.user.UserFriendRepo
import com.next.repository.repo.user.UserInfoRepo
import com.next.repository.repo.wallet.WalletDataCenter
import app.beauty.AppUtils
import resource.resString
import app.storage.impl.UserStore
import app.data.response.VisitHomepageRsp
import app.paging.Result2
import app.paging.Success
import app.contract.RtmMember
import androidx.compose.runtime.mutableStateOf as createMutableState
import stateext.updateSnapshot
import stateext.updateState
import app.resources.state.CommonUtils.createStateFlow

/**
 * All call control goes through the MediaCallInvitationManager object rather than an injected
 * instance, so this view model and any other listener registered with it share the same call
 * state.
 */
class VideoCallViewModel(
    val rtmRepo: RtmRepo,
    val relationRepo: RelationRepo,
    val priceRepo: PriceRepo,
    val userInfoRepo: UserInfoRepo,
    val userFriendRepo: UserFriendRepo,
) : BaseViewModel<Placeholder, UiMarker>(), CallEventListener {

    /**
     * Assigned only in init; reading this or the other lateinit fields before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channelType: RtmChannelType
    lateinit var invitationType: RtmInvitationType
    var inviteId: Long? = null
    var callResponse: RequestVideoCallRsp? = null
    lateinit var callToken: String
    /**
     * Time of the last accepted balance check, used to limit non-immediate checks to one per 1000
     * ms; starting at 0 lets the first check through.
     */
    var lastBalanceCheckMillis: Long = 0
    /**
     * performBalanceCheck reads this, but init assigns it only after its early return for a call
     * with someone else, so in that case the check must not run.
     */
    lateinit var balanceCheckStrategy: CallTimerState
    var renderReady: Boolean = false
    val isInviting = createStateFlow(false)
    val isCameraOn = createStateFlow(true)
    val avatarUri = createStateFlow(Uri.EMPTY)
    val isWaitingForAnswer = createStateFlow(true)
    val isMuted = createStateFlow(false)
    val isInitialized = createStateFlow(false)
    /**
     * Same flow object as isInitialized, not a copy; the other paired names below (followedFlow,
     * balanceStateFlow, remainingSecondsFlow, faceBeautyFlow, isRequestingFlow, userOfflineStatus)
     * work the same way.
     */
    val isLoaded = isInitialized
    val isFollowed = createStateFlow(false)
    val followedFlow = isFollowed
    val balanceFlow = createStateFlow(0L)
    val balanceState = createStateFlow(BalanceTipState())
    val balanceStateFlow = balanceState
    val remainingTimeFlow = createStateFlow(0)
    val remainingSecondsFlow = remainingTimeFlow
    /**
     * Starts from the stored "face_beauty_switch" flag, true when unset; ToggleBeauty writes only
     * this flow, not the store.
     */
    val faceBeautyEnabled =
        createStateFlow(UserStore.getReader().getBoolean("face_beauty_switch", true))
    val faceBeautyFlow = faceBeautyEnabled
    val isRequesting = createStateFlow(false)
    val isRequestingFlow = isRequesting
    val matchedCardFlow = createStateFlow(MatchedCard())
    /**
     * Read-only view of matchedCardFlow, so both always show the same card.
     */
    val matchedCardState = matchedCardFlow.asStateFlow()
    /**
     * These two are Compose snapshot states, not StateFlows, so they are read through Compose
     * state rather than collected.
     */
    val userOfflineState = createMutableState(false)
    val userOfflineStatus = userOfflineState
    val networkInstabilityState = createMutableState(false)
    /** Whether the user may go on matching after this call: the call came from matching. */
    val canContinueMatch: Boolean get() = callResponse?.isMatch == true
    /**
     * With PUBLICATION the initializer may run on several threads at once and the first result is
     * kept; checkNotNull throws IllegalStateException with this message when the registry has no
     * implementation.
     */
    val ispFaceBeauty by lazy(LazyThreadSafetyMode.PUBLICATION) {
        checkNotNull(app.locator.ServiceRegistry.getInstance(IspFaceBeauty::class.java)) {
            "Need impl ${IspFaceBeauty::class.java.simpleName} interface"
        }
    }

    /**
     * Runs two requests in order. The first looks the user up by imUid parsed to Long, with 0 when
     * it is not numeric, and copies nickname and birthday from the first entry, keeping the old
     * birthday when the new one is null. The second loads the profile by uid, overwrites the
     * nickname only when the profile has one, and sets the follow flag. A result that is not
     * Success leaves the state as it was. The casts throw ClassCastException if the repository
     * returns another type.
     */
    suspend fun updateTargetUserInfo() {
        val r = userInfoRepo.getUserListWithImUids(listOf(matchedCardFlow.value.imUid.toLongOrNull() ?: 0L), 1)
        if (r is Success) {
            val data = r.value as List<*>
            if (data.isNotEmpty()) {
                matchedCardFlow.updateState { t ->
                    val ui = data[0] as UserInfo
                    t.copy(
                        nickname = ui.nickName,
                        birthday = ui.birthday ?: t.birthday
                    )
                }
            }
        }
        val infoResult =
            userFriendRepo.getUserProfileInfo(matchedCardFlow.value.uid, null)
        if (infoResult is Success) {
            val data = infoResult.value as VisitHomepageRsp
            matchedCardFlow.updateState { currentState ->
                currentState.copy(nickname = data.userInfo?.nickName ?: currentState.nickname)
            }
            isFollowed.updateState { data.isFollowed }
        }
    }

    /**
     * isFollowed is set only on Success, but notifyError is called for every result, with a toast
     * callback and the network-error text as fallback.
     */
    suspend fun followUser() {
        val result = relationRepo.follow(matchedCardState.value.uid)
        if (result is Success) {
            isFollowed.value = true
        }
        AppUtils.notifyError(
            result,
            { postToastText(it) },
            resString(R.string.common_network_error)
        )
    }

    /**
     * Does nothing, and leaves isRequesting alone, when no call response is held yet. isRequesting
     * stays true for the duration of the request.
     */
    suspend fun getCallCheckoutInfo() {
        val response = callResponse ?: return
        isRequesting.value = true
        val result = rtmRepo.getCallCheckoutInfo(response.channelId)
        if (result is Success) {
            val info = result.value as CallCheckoutInfo
            // talkTime goes to balanceFlow and earn to remainingTimeFlow.
            balanceFlow.value = info.talkTime
            remainingTimeFlow.value = info.earn
        }
        isRequesting.value = false
    }

    override fun onUserEntered(userInfo: UserInfo) {
        // The isInviting guard makes only the first entry post an event. For example, a timestamp
        // of 0 posts IdToggled(0, false) and 42 posts IdToggled(42, true).
        if (isInviting.value) return
        isInviting.value = true
        postState(
            UiEvent.IdToggled(
                MediaCallInvitationManager.callTimestampFlow.value,
                MediaCallInvitationManager.callTimestampFlow.value > 0L
            )
        )
    }

    override fun onUserLeft(userInfo: UserInfo) {
        // Only the matched user leaving ends the call; other members are ignored.
        if (userInfo.imUid == matchedCardState.value.imUid) endCall(true, false)
    }

    override fun onUserInvited(userInfo: UserInfo, message: String?) {
        if (userInfo.imUid == matchedCardState.value.imUid) {
            // The message, when present, is shown before the call is ended.
            if (message != null) postToastText(message)
            endCall(true, false)
        }
    }

    override fun onInviteTimeout() {
        isInviting.value = true
        // Once hung up, the screen is told that the call ended with no duration.
        MediaCallInvitationManager.hangUp(true, true) { postState(UiEvent.IdToggled(0L, false)) }
    }

    /**
     * A started call goes through the same hang-up handling as an invite timeout.
     */
    override fun onCallStarted() = onInviteTimeout()

    override fun onMicMuted(isMuted: Boolean) {
    }

    override fun onSpeakerChanged(isSpeakerOn: Boolean) {
    }

    override fun onCallConnected() {
        // The waiting flag is cleared before endCall runs, and endCall is called with isCleanup
        // true, so hangUp receives false as its first argument.
        isWaitingForAnswer.value = false
        endCall(true, false)
    }

    override fun onCallEnded() {
    }

    override fun onCallRejected() {
        renderReady = true
    }

    override fun onCallTimeout() {
        postState(UiEvent.Retry.INSTANCE)
    }

    override fun onCallRecovered() {
    }

    override fun onGiftDismissed(data: MediaCallData) {
        // Adopts the gift data's call info only when no response is held, so an existing one is
        // never replaced here.
        if (callResponse == null) callResponse = data.callInfo
        postState(UiEvent.Cancel.INSTANCE)
    }

    override fun onGiftSent(data: MediaCallData) {
    }

    override fun onGiftReceived(data: MediaCallData) {
    }

    override fun onVideoStateChanged(on: Boolean, u: Boolean) {
        // Reports only when on is true; u is passed through unchanged.
        if (on) {
            VideoCallStatReporter.reportNetBad(
                channelType,
                invitationType,
                matchedCardState.value.uid,
                matchedCardState.value.gender,
                callResponse?.channelId,
                u,
                "page_video_call",
                callResponse?.isFree(),
                callResponse?.isMatch,
                callToken
            )
        }
    }

    override fun onCameraSwitched() {
    }

    override fun onCallUserRecover(on: Boolean) {
        // A false value clears the offline flag; a true value sets the instability flag. The
        // report is sent in both cases.
        if (!on) userOfflineState.updateSnapshot { false } else networkInstabilityState.value = true
        VideoCallStatReporter.reportUserRecover(
            channelType,
            invitationType,
            matchedCardState.value.uid,
            matchedCardState.value.gender,
            callResponse?.channelId,
            on,
            "page_video_call",
            callResponse?.isFree(),
            callResponse?.isMatch,
            callToken
        )
    }

    override fun onCallUserOffline(unstable: Boolean) {
        // An unstable link sets the instability flag and shows a toast; otherwise the user is
        // marked offline. Both cases are reported.
        if (unstable) {
            networkInstabilityState.value = true
            postToastResId(R.string.video_call_network_instability)
        } else {
            userOfflineState.updateSnapshot { true }
        }
        VideoCallStatReporter.reportUserLost(
            channelType,
            invitationType,
            matchedCardState.value.uid,
            matchedCardState.value.gender,
            callResponse?.channelId,
            unstable,
            "page_video_call",
            callResponse?.isFree(),
            callResponse?.isMatch,
            callToken
        )
    }

    override fun onUserCountChanged(count: Int) {
        // Unlike onUserEntered, this has no guard, so every change posts the event and reports the
        // count.
        isInviting.value = true
        postState(
            UiEvent.IdToggled(
                MediaCallInvitationManager.callTimestampFlow.value,
                MediaCallInvitationManager.callTimestampFlow.value > 0L
            )
        )
        VideoCallStatReporter.reportUserKickOut(
            channelType,
            invitationType,
            matchedCardState.value.uid,
            matchedCardState.value.gender,
            callResponse?.channelId,
            count,
            "page_video_call",
            callResponse?.isFree(),
            callResponse?.isMatch,
            callToken
        )
    }

    override fun onPermissionsDenied(permissions: List<PermissionCompat.PermissionRule>) {
        postState(UiEvent.PermissionsResult(permissions))
    }

    override fun onTopUpRequired() {
        postState(UiEvent.Refresh.INSTANCE)
    }

    override fun onCallTypeChanged(userId: String, isVideoCall: Boolean) {
        postState(UiEvent.FlagChanged(isVideoCall))
    }

    override fun onCameraToggled(userId: String, isVideoCall: Boolean) {
        postState(UiEvent.FlagChanged(isVideoCall))
    }

    override fun onMessageReceived(text: String, isFollowed: Boolean, member: RtmMember) {
        postState(UiEvent.MemberUpdated(isFollowed, member))
    }

    override fun onRingtoneChanged(ringtoneUri: Uri) {
        // The received Uri is stored in avatarUri before Retry is posted.
        avatarUri.value = ringtoneUri
        postState(UiEvent.Retry.INSTANCE)
    }

    override fun onError(error: String) {
        // Sets isInviting and reports the error before posting IdToggled(0, false).
        isInviting.value = true
        VideoCallStatReporter.reportUserError(
            channelType,
            invitationType,
            matchedCardState.value.uid,
            matchedCardState.value.gender,
            callResponse?.channelId,
            error,
            callResponse?.isFree(),
            callResponse?.isMatch,
            callToken
        )
        postState(UiEvent.IdToggled(0L, false))
    }

    /**
     * Decides the low-balance tip from the call's second count, the call price (intProvider) and
     * the wallet balance (longProvider). Negative seconds are ignored. Non-immediate calls
     * arriving within 1000 ms of the last accepted one are dropped, while immediate calls always
     * run and restart that window. A null result leaves balanceState unchanged.
     */
    fun performBalanceCheck(balanceSeconds: Long, immediate: Boolean) {
        if (balanceSeconds < 0L) return

        val currentTimeMillis = System.currentTimeMillis()
        if (!immediate && currentTimeMillis - lastBalanceCheckMillis < 1000L) return

        lastBalanceCheckMillis = currentTimeMillis

        val strategy = balanceCheckStrategy

        val balance = balanceState.value

        // Two modes: with a countdown running, only the end of the countdown is tracked; otherwise
        // tips are checked and the countdown may start.
        val result: BalanceTipState? = if (balance.countDownTime > 0L) {
            // A countdown is running: stop it once the balance covers the price again
            val threshold = strategy.intProvider.invoke()
            val accumulated = strategy.longProvider.invoke()
            // The balance covers the price again, so all strategy flags reset, startTimeMs goes to
            // -1 and both trailing fields become 0.
            if (accumulated >= threshold) {
                strategy.tipsShown = false
                strategy.topUpShown = false
                strategy.startTimeMs = -1L
                BalanceTipState(balance.visible, balance.showTips, balance.showTopUpBtn, 0L, 0L)
            } else {
                // startTimeMs holds the minute index stored when the countdown began. Started at
                // second 130, it is 2, so the target is 180: at second 150 the countdown is 30,
                // and from 180 on it stays 0.
                val targetTime = 60 * (strategy.startTimeMs + 1)
                val remaining = targetTime - balanceSeconds
                if (remaining <= 0L) {
                    BalanceTipState(balance.visible, balance.showTips, balance.showTopUpBtn, 0L, 60L)
                } else {
                    BalanceTipState(balance.visible, balance.showTips, balance.showTopUpBtn, remaining, 60L)
                }
            }
        } else run check@{
            // Re-check the balance at the first second, on every full minute or when forced
            if (balanceSeconds == 1L || (balanceSeconds > 0L && balanceSeconds % 60 == 0L) || immediate) {
                val threshold = strategy.intProvider.invoke()
                val accumulated = strategy.longProvider.invoke()
                val shouldShow = accumulated < threshold

                // Remember when the tips were first shown
                if (shouldShow && !strategy.tipsShown) {
                    // lastTimeMs keeps the second at which the tips first appeared, and visible
                    // records whether that check was forced.
                    strategy.lastTimeMs = balanceSeconds
                    strategy.visible = immediate
                }
                strategy.tipsShown = shouldShow

                if (!shouldShow) {
                    // Once the balance is enough, the first three fields are kept and both
                    // trailing fields are zeroed.
                    return@check BalanceTipState(balance.visible, balance.showTips, balance.showTopUpBtn, 0L, 0L)
                }
            }

            // While the tips are shown, decide when the top-up countdown starts
            if (strategy.tipsShown) {
                val lastTime = strategy.lastTimeMs
                if (lastTime >= 0L && !strategy.topUpShown) {
                    // For any non-negative lastTime, nextBooking - lastTime is between 1 and 60.
                    // With lastTime 75, currentMin is 1 and nextBooking is 120, so the trigger is
                    // 75 when visible and 60 otherwise.
                    val topUpTrigger = run {
                        val currentMin = lastTime / 60
                        val nextBooking = (currentMin + 1) * 60
                        if (strategy.visible && nextBooking - lastTime <= 60) lastTime else nextBooking - 60
                    }
                    if (balanceSeconds >= topUpTrigger) {
                        strategy.topUpShown = true
                        // Continuing the example, at second 75 startTimeMs becomes 1, the
                        // countdown is 120 - 75 = 45, and later checks count down toward 60 * (1 +
                        // 1) = 120.
                        strategy.startTimeMs = balanceSeconds / 60
                        // Seconds until the next full minute
                        val remainingTime =
                            ((balanceSeconds / 60) + 1) * 60 - balanceSeconds
                        BalanceTipState(true, true, true, remainingTime, 60L)
                    } else {
                        getAppLog().debug(
                            "BalanceCheckStrategy",
                            "Still have to wait ${topUpTrigger - balanceSeconds} s"
                        )
                        // Returning null keeps the current state until the trigger second is
                        // reached.
                        null
                    }
                } else null
            } else null
        }

        if (result != null) {
            balanceState.updateState { result }
        }
    }

    /**
     * Three paths. If a call is in progress and not with someone else, one past CALLING_TRY is
     * hung up, otherwise it is rejected. If there is no such call, a REQUEST page only posts
     * IdToggled(-1, false), and other pages reject. hangUp receives the inverse of isCleanup.
     */
    fun endCall(isCleanup: Boolean, savePreferences: Boolean) {
        if (MediaCallInvitationManager.isCallingInProgress() &&
            !MediaCallInvitationManager.isInCallWithOther(matchedCardState.value)
        ) {
            if (MediaCallInvitationManager.callState.value > CallState.CALLING_TRY) {
                // This event is posted only after an invite flow set isInviting.
                if (isInviting.value) postState(UiEvent.IdToggled(-1L, false))
                MediaCallInvitationManager.hangUp(
                    !isCleanup,
                    savePreferences,
                    null
                )
            } else {
                MediaCallInvitationManager.reject(
                    matchedCardState.value,
                    callResponse,
                    savePreferences
                )
            }
        } else if (invitationType == RtmInvitationType.REQUEST) {
            postState(
                UiEvent.IdToggled(
                    -1L,
                    false
                )
            )
        } else {
            MediaCallInvitationManager.reject(
                matchedCardState.value, callResponse,
                savePreferences
            )
        }
    }

    fun init(
        callInfo: RequestVideoCallRsp?,
        matchedCard: MatchedCard,
        fullView: View,
        previewView: TextureView,
        loadType: RtmChannelType,
        loadIntent: RtmInvitationType,
        inviteId: Long?,
        loadToken: String
    ) {
        // The card is stored before updateTargetUserInfo is launched, because that method reads
        // the imUid and uid from this flow.
        matchedCardFlow.updateState { matchedCard }
        this.callResponse = callInfo
        channelType = loadType
        invitationType = loadIntent
        callToken = loadToken
        this.inviteId = inviteId

        // Launched before the early return, so the user info is refreshed even when the page is
        // dismissed.
        launchViewModel {
            updateTargetUserInfo()
        }

        // Returning here skips the strategy, the view binding and the listener registration, so
        // this view model receives no call callbacks.
        if (MediaCallInvitationManager.isInCallWithOther(matchedCard)) {
            postState(UiEvent.Dismiss.INSTANCE)
            return
        }

        // The providers read callResponse and the wallet on each check, so a response replaced
        // later, on resume or in onGiftDismissed, changes the price used; a missing price counts
        // as 0.
        balanceCheckStrategy = CallTimerState(
            object : functions.Function0<Int> { override fun invoke() = callResponse?.price ?: 0 },
            object : functions.Function0<Long> { override fun invoke() = WalletDataCenter.balance }
        )

        MediaCallInvitationManager.bindVideoViews(fullView, previewView)
        MediaCallInvitationManager.addListener(this@VideoCallViewModel)

        // A balance change forces an immediate check at the current call second, except while the
        // manager is in a call with someone else.
        WalletDataCenter.balanceFlow.collectLastWithScope {
            if (!MediaCallInvitationManager.isInCallWithOther(matchedCard)) {
                performBalanceCheck(MediaCallInvitationManager.callTimestampFlow.value, true)
            }
        }
        WalletDataCenter.topUpResult.collectLastWithScope { }
        // Each emission of the video card flow reloads the checkout info.
        WalletDataCenter.olVideoCardFlow.collectLastWithScope {
            getCallCheckoutInfo()
        }
        EventFlows.Wallet.rechargeChangeNotify.collectLastWithScope {
            performBalanceCheck(MediaCallInvitationManager.callTimestampFlow.value, true)
        }

        // A call already in progress and not with someone else turns this page into a resume: the
        // manager's current call info replaces callResponse, and is null when the manager has
        // none.
        if (invitationType != RtmInvitationType.RESUME && MediaCallInvitationManager.isCallingInProgress() &&
            !MediaCallInvitationManager.isInCallWithOther(matchedCard)
        ) {
            invitationType = RtmInvitationType.RESUME
            val dialMediaData = MediaCallInvitationManager.getCurrentCall()
            this.callResponse = dialMediaData?.callInfo
            postState(UiEvent.Resume.INSTANCE)
        } else if (invitationType == RtmInvitationType.NONE && callInfo != null && !callInfo.hasFlag()) {
            val mediaData = MediaCallData(
                type = loadType,
                initiator = matchedCard,
                callInfo = callInfo
            )
            MediaCallInvitationManager.checkDialingStatus(mediaData) {
                if (it) postState(
                    UiEvent.Resume.INSTANCE
                )
            }
        } else {
            postState(UiEvent.Resume.INSTANCE)
        }
        isInitialized.value = true
        // An exception from isPremium counts as not premium. updateTargetUserInfo, launched above,
        // also writes isFollowed, so whichever write lands last wins.
        val premium = try {
            matchedCard.isPremium()
        } catch (e: Exception) {
            false
        }
        isFollowed.value = premium

        // These are non-immediate checks, so the one-second throttle applies to every timestamp
        // emission.
        MediaCallInvitationManager.callTimestampFlow.collectWithScope {
            performBalanceCheck(it, false)
        }
        // Mirrors the manager's camera flag into isCameraOn, including writes made by MuteMic.
        MediaCallInvitationManager.cameraEnabled.collectLastWithScope {
            isCameraOn.value = it
        }
    }

    /**
     * The cast throws ClassCastException for an intent that is not a CallAction. Most actions run
     * in a launched coroutine; Answer and Dial call the manager directly, and unknown actions are
     * ignored.
     */
    override fun flowOfIntent(intent: UiIntent) {
        when (val action = intent as CallAction) {
            is CallAction.Hangup -> launchViewModel {
                endCall(true, action.savePreferences)
            }

            is CallAction.Follow -> launchViewModel { followUser() }

            is CallAction.MuteMic -> launchViewModel {
                // Writes the action's flag into the manager's cameraEnabled, and init's collector
                // then copies it into isCameraOn.
                MediaCallInvitationManager.cameraEnabled.value = action.enable
            }

            is CallAction.QueryCheckout -> launchViewModel { getCallCheckoutInfo() }

            is CallAction.Reject -> launchViewModel { endCall(true, false) }

            // The incoming call's answer button: the invitation of this page is accepted.
            CallAction.Answer -> MediaCallInvitationManager.accept(
                MediaCallData(channelType, matchedCardFlow.value, callResponse ?: RequestVideoCallRsp())
            )

            // The page opened to call someone places the call.
            CallAction.Dial -> if (invitationType == RtmInvitationType.REQUEST) MediaCallInvitationManager.requestCall(
                channelType, matchedCardFlow.value, callToken, callResponse?.channelId ?: "", inviteId
            )

            is CallAction.MediaToggle -> launchViewModel {
                // Flips only the local flag; the manager is not told.
                isCameraOn.value = !isCameraOn.value
            }

            is CallAction.Dismiss -> launchViewModel {
                networkInstabilityState.value = false
            }

            is CallAction.ToggleBeauty -> launchViewModel {
                faceBeautyEnabled.value = action.enabled
            }

            CallAction.Resume -> launchViewModel {
                // Resume clears isMuted and Pause sets it.
                isMuted.value = false
            }

            CallAction.Pause -> launchViewModel {
                isMuted.value = true
            }

            CallAction.Speaker -> launchViewModel {
                MediaCallInvitationManager.toggleSpeaker()
            }

            CallAction.Retry -> launchViewModel { updateTargetUserInfo() }

            CallAction.Cancel -> launchViewModel {
                // Cancel forces an immediate balance check at the current call second.
                performBalanceCheck(MediaCallInvitationManager.callTimestampFlow.value, true)
            }

            CallAction.SwitchCamera -> launchViewModel {
                flowOfIntent4(this@VideoCallViewModel)
            }

            else -> {}
        }
    }

}
