/*
 * Runs one audio or video call: it creates the call's engine client, joins and publishes to the
 * invitation's channel, copies the client's engine, publisher, player and connection states into
 * its own state flows, and tears everything down on hang-up or release. Each MutableStateFlow is
 * exposed read-only through a matching asStateFlow property. createClientAndStart must finish
 * before the view, camera and hang-up methods reach a client, because it stores rtmClient only as
 * its last step and every other use goes through a null-safe call. All coroutines run on one
 * MainScope, which release cancels. Server-side hang-ups go through the repository, and outcomes
 * are reported to the CallSessionListener.
 */
package com.next.feature.live.call.internal

import android.media.MediaPlayer
import android.net.Uri
import android.view.TextureView
import android.view.View
import app.asset2.HangUpEvent
import app.contract.CardProvider
import app.contract.FrameSink
import app.contract.RtmChannelConfig
import app.contract.RtmEngineConfig
import app.contract.RtmMember
import app.locator.ServiceRegistry
import app.paging.Success
import com.next.base.common.utils.SecTimer
import com.next.base.corelib.log.getAppLog
import com.next.base.mediator.isp.RtmConnectState
import com.next.base.mediator.isp.RtmEngineState
import com.next.base.mediator.isp.RtmPlayerState
import com.next.base.mediator.isp.RtmPublisherState
import com.next.base.mediator.isp.RtmVideoMirrorMode
import com.next.base.rtm.RingtoneManager
import com.next.base.rtm.RtmEventBridge
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.UserInfo
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.user.RtmRepo
import com.next.repository.repo.wallet.WalletDataCenter
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.paging.Failure
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.appLog
import com.next.repository.repo.user.RtmRepoHiltAccessor

/**
 * sessionListener holds a CallSessionConfig, not a listener; config returns the same object, and
 * hang-up clears its rtmCustomVideoProcessHandler.
 */
internal class CallSession(
    val invitation: MediaCallData,
    val sessionListener: CallSessionConfig,
    val eventListener: CallSessionListener
) {
    /**
     * Main-thread scope that owns the init collectors, the client state copies and every launched
     * step; release cancels it.
     */
    val scope = MainScope()

    /**
     * Resolved lazily on first use, which here is the server hang-up in onReceiveHangUp.
     */
    private val rtmRepo by lazy { RtmRepoHiltAccessor.instance.rtmRepo }

    val callState = MutableStateFlow(CallState.NONE)

    val callStateFlow = callState.asStateFlow()

    /**
     * -1 means no start time; hang-up resets it to -1 when the call ended before CALLING_ACCEPTED,
     * and hangUpRemote sends the value to the server.
     */
    val startTime = MutableStateFlow(-1L)

    val startTimeFlow = startTime.asStateFlow()

    val engineState = MutableStateFlow(RtmEngineState.STOP)

    val engineStateFlow = engineState.asStateFlow()

    val publisherState = MutableStateFlow(RtmPublisherState.NO_PUBLISH)

    val publisherStateFlow = publisherState.asStateFlow()

    val playerState = MutableStateFlow(RtmPlayerState.NO_PLAY)

    val playerStateFlow = playerState.asStateFlow()

    val connectState = MutableStateFlow(RtmConnectState.DISCONNECTED)

    val connectStateFlow = connectState.asStateFlow()

    val remoteMuted = MutableStateFlow(false)

    val remoteMutedFlow = remoteMuted.asStateFlow()

    val videoReady = MutableStateFlow(false)

    val videoReadyFlow = videoReady.asStateFlow()

    /**
     * Cleared only when the client's reconnectSuccess flow emits true.
     */
    val reconnecting = MutableStateFlow(false)

    val reconnectingFlow = reconnecting.asStateFlow()

    // The names the collectors and the hang-up code use for the state holders above.
    val mutableCallState get() = callState
    val mutableStartTime get() = startTime
    val mutableEngineState get() = engineState
    val mutablePublisherState get() = publisherState
    val mutablePlayerState get() = playerState
    val mutableConnectState get() = connectState
    val mutableRemoteMuted get() = remoteMuted
    val mutableReconnecting get() = reconnecting

    val channelId get() = channelName

    val config get() = sessionListener

    /**
     * Started when the call becomes accepted, by a member update or a fake video start, and
     * stopped on hang-up.
     */
    val callTimer = SecTimer(scope, CallSessionSecTimer(this))

    val channelName = invitation.callInfo.channelId

    /**
     * Null until the last step of createClientAndStart and again after hang-up, so calls through
     * it do nothing in between.
     */
    var rtmClient: RtmEventBridge? = null

    /**
     * Weak references, so the session does not keep the views from being collected.
     */
    var previewViewRef: WeakReference<View>? = null

    var textureViewRef: WeakReference<TextureView>? = null

    /**
     * Hang-up of a video call and release both release the player; hang-up also sets it to null.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Cancelled and nulled both by accept and by a received hang-up.
     */
    var hangUpTimeoutJob: Job? = null

    var pendingJob: Job? = null

    /**
     * Set by createClientAndStart; the job completes once the client's engine first reports START.
     */
    var publishJob: Job? = null

    val surfaceTextureListener = CallSessionSurfaceTextureListener(this)

    val rtmEventListener = CallSessionRtmEventListener(this)

    var blackScreenDetector: BlackScreenDetector? = null

    var isDestroyed: Boolean = false

    /**
     * Checked on hang-up: when true it is reset and the listener gets onPeerMuted(channel, false).
     */
    var isReleased: Boolean = false

    fun setTextureView(textureView: TextureView?) {
        // Only calls whose callInfo has a video get the session's surface texture listener.
        if (invitation.callInfo.hasVid() && textureView != null) {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
        if (textureView != null) {
            textureViewRef = WeakReference(textureView)
            // Video calls store the player's current position in the listener as seekPosition;
            // other calls restart the remote stream on the new view.
            if (invitation.callInfo.hasVid()) {
                mediaPlayer?.apply {
                    surfaceTextureListener.seekPosition = currentPosition
                }
            } else {
                // Without a targetStreamId nothing is played, and the black screen detector is
                // pointed at the new view only in this branch.
                invitation.callInfo.targetStreamId?.let {
                    rtmClient?.expansion()?.restartPlaying(it, textureView)
                    blackScreenDetector?.apply {
                        this.textureView = WeakReference(textureView)
                        getAppLog().info("BlackScreenDetector", "TextureView reference updated")
                    }
                }
            }
        } else {
            // Null only drops the weak reference; a listener set earlier stays on the old view.
            textureViewRef?.clear()
        }
    }

    /**
     * NONE turns the camera off and mutes outgoing video; FRONT or BACK turns it on, picks the
     * side and unmutes video. Audio is muted exactly when hasMic is false. Nothing happens before
     * a client exists.
     */
    fun updateCamera(cameraType: CameraType, hasMic: Boolean) {
        rtmClient?.expansion()?.enableCamera(cameraType != CameraType.NONE)
        if (cameraType == CameraType.FRONT) {
            rtmClient?.expansion()?.useFrontCamera(true)
        } else if (cameraType == CameraType.BACK) {
            rtmClient?.expansion()?.useFrontCamera(false)
        }
        rtmClient?.expansion()?.mutePublishStreamVideo(cameraType == CameraType.NONE, null)
        rtmClient?.expansion()?.mutePublishStreamAudio(!hasMic, null)
    }

    fun setPreviewView(previewView: View?) {
        val currentState = callState.value
        // Enum order decides: only states after CALL_INVITED up to and including CALLING_ACCEPTED
        // touch the preview; in any other state even a null view leaves previewViewRef as it is.
        if (currentState > CallState.CALL_INVITED && currentState <= CallState.CALLING_ACCEPTED) {
            // The old preview is always stopped first, so a new view replaces it.
            rtmClient?.expansion()?.stopPreview(null)
            if (previewView != null) {
                previewViewRef = WeakReference(previewView)
                rtmClient?.expansion()?.startPreview(previewView)
            } else {
                previewViewRef?.clear()
            }
        }
    }

    /**
     * Three cases by state: while CALLING_CONNECTING the call becomes CALLING_REJECTED and the
     * event's initiator becomes the new partner; CALLING_TRY ignores the event; any other state
     * hangs up locally and, unless already in a hang-up state, tells the server.
     */
    fun onReceiveHangUp(event: HangUpEvent) {
        if (callState.value == CallState.CALLING_CONNECTING) {
            scope.launch {
                callState.value = CallState.CALLING_REJECTED
                RingtoneManager.stop()
                eventListener.onCallPartnerChanged(event.initiator)
            }
        } else if (callState.value != CallState.CALLING_TRY) {
            hangUpTimeoutJob?.cancel()
            hangUpTimeoutJob = null
            // Read before hangUp is requested, so it reflects the state as the event arrived.
            val shouldStartHangUp = !listOf(
                CallState.CALL_HANG_UP,
                CallState.CALL_RECEIVE_HANG_UP
            ).contains(callState.value)
            // false reaches handleHangUpInternal as isCaller, so a state up to CALLING_ACCEPTED
            // becomes CALL_RECEIVE_HANG_UP.
            hangUp(null,false)
            if (shouldStartHangUp) {
                val eventParam = event
                scope.launch {
                    val result = rtmRepo.hangUpWithDefaults(
                        eventParam.initiator.uid,
                        eventParam.callInfo.channelId,
                        true,
                        false
                    )
                    if (result is Success) {
                        val rsp = result.value
                    }
                }
            }
        }
    }

    /**
     * Cancelling the scope stops every collector and pending launch, so hangUp or postError after
     * release run nothing; the client is destroyed after that and the player released last.
     */
    fun release() {
        blackScreenDetector?.stop()
        blackScreenDetector?.apply {
            stop()
            textureView.clear()
            getAppLog().info("BlackScreenDetector", "Black screen detector released")
        }
        blackScreenDetector = null
        // setPreviewView acts only in the preview states, so outside them the preview reference is
        // kept.
        setPreviewView(null)
        setTextureView(null)
        scope.cancel()
        rtmClient?.destroy(destroyCallback)
        mediaPlayer?.release()
    }

    var isPendingStart = false

    // The client reports join and teardown results through rtmEventListener, so these ignore theirs.
    private val destroyCallback: () -> Unit = {}
    private val loginCallback: (Int, String) -> Unit = { _, _ -> }

    /**
     * Only queues the teardown on the scope, so the state changes after this returns. isMissed is
     * handed on as isCaller: true yields CALL_HANG_UP, false CALL_RECEIVE_HANG_UP.
     */
    fun hangUp(reason: (() -> Unit)?, isMissed: Boolean) {
        scope.launch {
            handleHangUpInternal(isMissed, reason)
        }
    }

    /**
     * Reported asynchronously; a null message reaches onCallError as an empty string.
     */
    fun postError(message: String?) = scope.launch { postErrorInternal(message) }

    // Accepting an incoming invite stops its ring timeout and joins the call as an outgoing one starts.
    fun accept() {
        hangUpTimeoutJob?.cancel()
        hangUpTimeoutJob = null
        scope.launch {
            try {
                // Any exception from client setup, including a missing CardProvider, ends as
                // CALL_ERROR through postError.
                createClientAndStart(false)
            } catch (e: Exception) {
                postError(e.message)
            }
        }
    }

    /**
     * Three collectors live as long as the scope: collectCallState, the wallet balance check and
     * the duration observer keyed to CALLING_ACCEPTED.
     */
    init {
        scope.launch { collectCallState() }
        scope.launch { WalletDataCenter.balanceFlow.collectBalance(this@CallSession) }
        scope.launch { callState.collectCallStateUpdates(this@CallSession) }
    }

    suspend fun createClientAndStart(isPending: Boolean) {
        // With no registered CardProvider this throws before any state changes.
        val cardProvider = ServiceRegistry.instance.get(CardProvider::class.java)
            ?: throw IllegalStateException("Need impl ${CardProvider::class.java.name} interface")
        // Only used to mute outgoing video when the call has no video.
        val cameraType =
            if (invitation.isVideoCall()) CameraType.FRONT else CameraType.NONE
        val streamId = invitation.callInfo.streamId
        val accountCenter = AccountCenterHolder.accountCenter
        // This local shadows the field; the cast throws ClassCastException if the created card is
        // not an RtmEventBridge.
        val rtmClient =
            cardProvider.createCard(
                RtmEngineConfig(
                    invitation.type,
                    streamId,
                    RtmMember(
                        accountCenter.getUserInfo()?.imUid.toString(),
                        accountCenter.getUserInfo()?.nickname?.nickname
                    ),
                    invitation.callInfo.token
                )
            ) as RtmEventBridge
        // This job only waits for the engine's first START state and then completes.
        publishJob = scope.launch {
            rtmClient.engineState.first { it == RtmEngineState.START }
        }
        if (invitation.isVideoCall()) {
            rtmClient.expansion()?.enableCamera(true)
            rtmClient.expansion()?.useFrontCamera(true)
            rtmClient.expansion()?.enableCustomVideoProcessing(
                invitation.faceBeauty,
                sessionListener.rtmCustomVideoProcessHandler
            )
            rtmClient.expansion()?.setVideoMirrorMode(sessionListener.initialMirrorMode)
        } else {
            rtmClient.expansion()?.enableCamera(false)
        }
        rtmClient.expansion()?.mutePublishStreamVideo(cameraType == CameraType.NONE, null)
        rtmClient.expansion()?.mutePublishStreamAudio(false, null)
        rtmClient.expansion()?.setOnRtmEvent(rtmEventListener)
        // Each collector copies one client flow into the matching session flow and runs on the
        // session scope.
        scope.launch {
            rtmClient.engineState.collect {
                engineState.value = it
            }
        }
        scope.launch {
            rtmClient.publisherState.collect {
                publisherState.value = it
            }
        }
        scope.launch { rtmClient.playerState.collect { playerState.value = it } }
        scope.launch {
            rtmClient.connectState.collect {
                connectState.value = it
            }
        }
        scope.launch {
            // A false value leaves reconnecting unchanged.
            rtmClient.reconnectSuccess.collect {
                if (it) {
                    reconnecting.value = false
                }
            }
        }
        // Publishing starts right after login is requested, without waiting for it to succeed.
        rtmClient.login(
            channelName,
            RtmChannelConfig(
                9,
                true,
                invitation.callInfo.token
            ),
            loginCallback
        )
        val streamId1 = invitation.callInfo.streamId
        getAppLog().info("CallSession", "Start publishing stream => $streamId1")
        rtmClient.expansion()?.startPublishing(streamId1)
        val targetStreamId = invitation.callInfo.targetStreamId
        // The remote stream is not played here; playing it is left to setTextureView once a view
        // arrives.
        if (targetStreamId != null) {
            val targetStreamId1 = targetStreamId
            getAppLog().info(
                "CallSession",
                "Stream will be played when view is ready => $targetStreamId1"
            )
        }
        callState.value = CallState.CALLING_CONNECTING
        // A pending start also reports onCallFinished for the invitation.
        if (isPending) {
            eventListener.onCallFinished(invitation)
        }
        // Stored last, so until here the other methods see no client and skip their client calls.
        this@CallSession.rtmClient = rtmClient
    }

    /**
     * Mutable handler and pending flag; hang-up sets the handler to null.
     */
    data class CallSessionConfig(
        var rtmCustomVideoProcessHandler: FrameSink?,
        val initialMirrorMode: RtmVideoMirrorMode,
        var pending: Boolean
    )

    /**
     * Callbacks fired by this class include onCallError, onCallPartnerChanged, onCallInvited,
     * onCallFinished, onPeerMuted, onVideoStateChanged, onAvatarChanged, onUserProfileLoaded and,
     * from the balance check, onMatchCardExpired.
     */
    interface CallSessionListener {
        fun onCallError(session: CallSession, message: String)
        fun onCallRinging(invitation: MediaCallData)
        fun onCallInvited(invitation: MediaCallData)
        fun onCallFinished(invitation: MediaCallData)
        fun onCallStartTimeChanged(invitation: MediaCallData)
        fun onCallStateChanged(session: CallSession, state: CallState)
        fun onCallJoinResult(isPlayer: Boolean, streamId: String, hasVideo: Boolean)
        fun onCallProgress(invitation: MediaCallData, duration: Int)
        fun onAudioStateChanged(uid: String, enabled: Boolean)
        fun onVideoStateChanged(uid: String, enabled: Boolean)
        fun onPeerMuted(uid: String, isMuted: Boolean)
        fun onCallPartnerChanged(user: UserInfo)
        fun onCallReconnecting(invitation: MediaCallData)
        fun onCallMatched(user: UserInfo, tip: String, streamId: String)
        fun onCallEnded(invitation: MediaCallData)
        fun onAvatarChanged(avatar: Uri)
        fun onUserProfileLoaded(user: UserInfo)
        fun onMatchCardExpired(card: MatchedCard)
        fun onMatchCardDismissed(card: MatchedCard)
        fun onMatchedCardClicked(card: MatchedCard)
        fun onTokenRequired(channelId: String, isPublisher: Boolean, member: RtmMember)
        fun onMicStateChanged(uid: String, enabled: Boolean)
    }

    /**
     * Read lazily through the same accessor as rtmRepo.
     */
    private val repo: RtmRepo by lazy { RtmRepoHiltAccessor.instance.rtmRepo }

    /**
     * Tears the call down in order: stop publishing and preview, free the video player, set the
     * end state, log out, stop the timer, destroy the client, stop the ringtone, then notify and
     * run onFinished. Example: isCaller true in CALLING_ACCEPTED keeps startTime and sets
     * CALL_HANG_UP, while any state ordered after CALLING_ACCEPTED keeps its value.
     */
    private suspend fun handleHangUpInternal(isCaller: Boolean, onFinished: (() -> Unit)?) {

        if (publisherState.value == RtmPublisherState.PUBLISHING) {
            rtmClient?.expansion()?.stopPublishing()
            rtmClient?.expansion()?.stopPreview(null)

        }

        if (invitation.isVideoCall()) {
            mutablePlayerState.value = RtmPlayerState.NO_PLAY
            mediaPlayer?.let {
                // Each player step is caught on its own, so a failure in setSurface or stop still
                // lets release run.
                try {
                    it.setSurface(null)
                } catch (_: Exception) {
                    appLog.e("CallSession", "setSurface err")
                }
                try {
                    it.stop()
                } catch (_: Exception) {
                    appLog.e("CallSession", "stop err")
                }
                it.release()
            }
            mediaPlayer = null
        }

        // Only states ordered before CALLING_ACCEPTED reset startTime to -1.
        if (callState.value < CallState.CALLING_ACCEPTED) {
            mutableStartTime.value = -1
        }

        if (callState.value <= CallState.CALLING_ACCEPTED) {
            mutableCallState.value =
                if (isCaller) CallState.CALL_HANG_UP else CallState.CALL_RECEIVE_HANG_UP
        }

        val peerMuted = isReleased
        val channel = channelName
        val listener = eventListener

        // peerMuted is a copy of isReleased taken before the reset, so the listener is told at
        // most once.
        if (peerMuted) {
            isReleased = false
            listener.onPeerMuted(channel, false)
        }
        rtmClient?.logout(channel, null)
        rtmClient?.expansion()?.enableCustomVideoProcessing(false, null)

        callTimer.apply {
            stopTimer()
        }


        // Destroyed after logout and after custom processing is turned off; the field is then
        // nulled so later calls skip the client.
        rtmClient?.destroy(destroyCallback)
        rtmClient = null
        sessionListener.rtmCustomVideoProcessHandler = null

        RingtoneManager.stop()

        listener.onUserProfileLoaded(invitation.initiator.toUserInfo())

        onFinished?.invoke()
    }

    /**
     * isCallee is sent inverted, and startTime is -1 if the call never started. The result is
     * dropped with getOrNull, so a failure is not reported.
     */
    internal suspend fun hangUpRemote(isCallee: Boolean, reason: Boolean?) {
        // Passed by position: RtmRepo.hangUp names the same five values differently.
        repo.hangUp(
            invitation.initiator.uid,
            channelName,
            startTime.value.toLong(),
            !isCallee,
            reason
        )
            .getOrNull()
    }

    /**
     * Asks the server to record the watched video, with vid 0 when it is missing, then plays uri
     * through the player. A Failure reports the NetException message, or null for other errors; a
     * result that is neither does nothing.
     */
    internal suspend fun postFakeStartInternal(uri: Uri) {
        val result = repo.watchedVideo(
            invitation.initiator.uid,
            invitation.callInfo.vid ?: 0L,
            channelName
        )
        if (result is Success<*>) {
            textureViewRef?.get()?.setSurfaceTextureListener(surfaceTextureListener)
            // Without a live texture view there is no context, so the start fails with a null
            // message.
            val context = textureViewRef?.get()?.context
            if (context == null) {
                postError(null)
            } else {
                // No player available also ends in an error
                mediaPlayer?.let { player ->
                    try {
                        // Only setDataSource and prepareAsync can fail before any state changes;
                        // the states are set right after prepareAsync returns, before the player
                        // reports it is prepared.
                        player.setDataSource(context, uri)
                        player.prepareAsync()
                        mutablePlayerState.value = RtmPlayerState.PLAYING
                        mutableCallState.value = CallState.CALLING_ACCEPTED
                        RingtoneManager.stop()
                        callTimer.startTimer()
                        eventListener.onCallInvited(invitation)
                        eventListener.onVideoStateChanged(channelName, true)
                        eventListener.onAvatarChanged(uri)
                    } catch (e: Exception) {
                        mutablePlayerState.value = RtmPlayerState.NO_PLAY
                        postError(e.message)
                    }
                } ?: postError(null)
            }
        }
        if (result is Failure) {
            val error = result.error
            if (error is NetException) {
                postError(error.message)
            } else {
                postError(null)
            }
        }
    }

    /**
     * Sets CALL_ERROR and stops ringing but does not touch the client; teardown is left to hangUp
     * or release.
     */
    private suspend fun postErrorInternal(message: String?) {
        mutableCallState.value = CallState.CALL_ERROR
        RingtoneManager.stop()
        eventListener.onCallError(this@CallSession, message.orEmpty())
    }

    // The fake video played to its end: the call is hung up on the server as well.
    fun onFakeVideoCompleted() = scope.launch { initMediaPlayerRemote() }

    /**
     * Sends the server hang-up with both flags false and ignores the result.
     */
    private suspend fun initMediaPlayerRemote() {
        repo.hangUpWithDefaults(invitation.initiator.uid, channelName, false, false).getOrNull()
    }

    /**
     * Marks the call accepted by updating the state, stopping the ringtone, starting the timer and
     * calling onCallInvited, in that order; the success path of postFakeStartInternal repeats
     * these steps.
     */
    internal suspend fun onChannelMemberUpdateInternal() {
        mutableCallState.value = CallState.CALLING_ACCEPTED
        RingtoneManager.stop()
        callTimer.startTimer()
        eventListener.onCallInvited(invitation)
    }

    /**
     * Same server call as initMediaPlayerRemote, except that notifyPeer, which may be null, is
     * passed as the last argument.
     */
    internal suspend fun rejectRemote(notifyPeer: Boolean?) {
        repo.hangUpWithDefaults(invitation.initiator.uid, channelName, false, notifyPeer).getOrNull()
    }
}

// A balance that no longer covers a minute of a paid, accepted call tells the listener (not enough coin).
private suspend fun Flow<Long>.collectBalance(session: CallSession) = collect { balance ->
    val callInfo = session.invitation.callInfo
    // Example: a price of 60 and a balance of 59 fire the callback, but a balance of 60 does not;
    // each later low balance fires it again while the call stays accepted and charged.
    if (callInfo.isCharged() && session.callState.value == CallState.CALLING_ACCEPTED && balance < callInfo.price) {
        session.eventListener.onMatchCardExpired(session.invitation.initiator)
    }
}

// While the call is accepted its running seconds feed the manager's call timestamp.
private suspend fun Flow<CallState>.collectCallStateUpdates(session: CallSession) =
    collectLatest { if (it == CallState.CALLING_ACCEPTED) DurationObserver(session)() }
