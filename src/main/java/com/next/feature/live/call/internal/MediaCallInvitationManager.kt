/*
 * Keeps one CallSession per channel id and tracks which one is active, copying that session's
 * call, engine and connection state into app-wide flows and Compose state. init starts collectors
 * on a MainScope for incoming video and voice invites and for hang-up notifies. An invite becomes
 * the active session when no call is active; otherwise it is stored as pending in the background.
 * Session callbacks return through sessionEventListener, which copies only the active session's
 * state into callState and launches the switch or removal of a session that has ended. Views bound
 * before a session is active are held weakly and handed over once activeChannelId names one; after
 * release cancels the scope, init must run again before collectors work.
 */
package com.next.feature.live.call.internal

import com.next.base.common.permission.PermissionRequests
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.activity.TopActivity
import androidx.fragment.app.FragmentActivity
import app.contract.RtmMember
import app.contract.FrameSink
import app.storage.impl.UserStore
import app.asset2.VideoCallEvent
import app.asset2.HangUpEvent
import app.paging.Failure
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.getAppLog
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmConnectState
import com.next.base.mediator.isp.RtmEngineState
import com.next.base.mediator.isp.RtmPlayerState
import com.next.base.mediator.isp.RtmPublisherState
import com.next.base.mediator.isp.RtmVideoMirrorMode
import com.next.base.rtm.RingtoneManager
import com.next.data.event.publish.EventFlows.VideoCall
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.UserInfo
import com.next.feature.live.call.queue.CallQueueManager
import com.next.feature.live.call.queue.CallQueueStatusMonitor
import com.next.repository.repo.user.RtmRepo
import app.call.RequestDialingStatusRsp
import com.next.repository.repo.user.RtmRepoHiltAccessor
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.net.Uri
import android.view.TextureView
import android.view.View
import androidx.compose.runtime.mutableStateOf

object MediaCallInvitationManager {

    private const val TAG = "MediaCallInvitationManager"

    /**
     * Read by init to decide whether collectors are already running; Volatile so a write from
     * release on one thread is seen by init on another.
     */
    @Volatile
    var initialized = false
    /**
     * Resolved on first use, so the Hilt accessor is not touched until a dialing check first needs
     * the repository.
     */
    internal val repo by lazy  { RtmRepoHiltAccessor.instance.rtmRepo }
    /**
     * init replaces this with a fresh MainScope after release cancels it. Every launch in this
     * object and in sessionEventListener reads the current value, so jobs started before a release
     * are cancelled with the old scope.
     */
    internal var scope = MainScope()

    /**
     * Keyed by channel id; holds the active session and any pending background invites.
     * ConcurrentHashMap supports remove(key, value) in removeSession, which drops an entry only
     * while it still maps to the given session.
     */
    internal val sessions = ConcurrentHashMap<String, CallSession>()
    /**
     * Null when no call is active. A change switches the engine and connect mirroring to the
     * session under this id; null, or an id with no stored session, makes observeActiveChannel
     * reset the shared state.
     */
    val activeChannelId = MutableStateFlow<String?>(null)

    // callbacks
    val listeners = CopyOnWriteArrayList<CallEventListener>()
    /**
     * Told of each new invite in handleIncomingInvite before that invite is shown or queued;
     * unlike listeners, add allows duplicates here.
     */
    private val inviteListeners = arrayListOf<CallStateListener>()

    /**
     * Written by request, by checkPermission, and by the session listener for the active session
     * only; resetState returns it to NONE only from an invited or calling state.
     */
    internal val callState = MutableStateFlow(CallState.NONE)

    val callStateFlow = callState.asStateFlow()

    /** True while the active call came from matching (its call info's is_match). */
    val matchModeFlow = MutableStateFlow(false)

    /**
     * -1 means no call start time; resetState sets it back to -1 together with callState.
     */
    internal val callTimestamp = MutableStateFlow(-1L)
    val callTimestampFlow: StateFlow<Long> = callTimestamp
    /**
     * createSession copies this into each new session's config. accept sets it to
     * RtmCustomVideoProcessHandler for a face-beauty video call if it is still null, so once set
     * it carries over to later sessions.
     */
    var videoProcessor: FrameSink? = null
    val cameraType = MutableStateFlow(CameraType.FRONT)
    val cameraEnabled = MutableStateFlow(true)
    /**
     * Read once, when the object is first used, from the stored face_beauty_mirror setting: 0
     * preview only, 1 both, 2 none, 3 (also used when nothing is stored) publish only; any other
     * number falls back to no mirror.
     */
    internal val mirrorMode = MutableStateFlow(
        when (UserStore.getReader().getInt("face_beauty_mirror", 3)) {
            0 -> RtmVideoMirrorMode.ONLY_PREVIEW_MIRROR
            1 -> RtmVideoMirrorMode.BOTH_MIRROR
            2 -> RtmVideoMirrorMode.NO_MIRROR
            3 -> RtmVideoMirrorMode.ONLY_PUBLISH_MIRROR  // 默认值
            else -> RtmVideoMirrorMode.NO_MIRROR
        }
    )

    /**
     * Views bound while no session was active, or last bound to the active one. They are held
     * weakly so a closed screen is not kept alive. observeActiveChannel hands them to the next
     * active session and then drops them.
     */
    private var previewViewRef: WeakReference<View>? = null
    private var remoteViewRef: WeakReference<TextureView>? = null

    /**
     * Compose state copied from the active session by observeEngineState and reset to STOP by
     * resetState.
     */
    val engineState = mutableStateOf(RtmEngineState.STOP)


    val publisherState = MutableStateFlow(RtmPublisherState.NO_PUBLISH)
    val publisherStateRef = publisherState
    val playerState = MutableStateFlow(RtmPlayerState.NO_PLAY)
    val playerStateRef = playerState


    val connectState = mutableStateOf(RtmConnectState.DISCONNECTED)
    private val localVideoMuted = mutableStateOf(false)
    val localVideoMutedRef = localVideoMuted
    private val remoteVideoMuted = mutableStateOf(false)
    private val remoteAudioMuted = mutableStateOf(false)

    /**
     * Set by resumeActiveCall once a calling session's views are released. While it is set,
     * bindVideoViews restores views according to the call state instead of binding them normally.
     * Cleared by clearPendingCallView and when the active call reaches an end state.
     */
    var pendingCallRestore = false

    /**
     * The scope is cancelled first, so no collector reacts while sessions are released and the map
     * is cleared. resetState is then called directly, because the cancelled observeActiveChannel
     * will not react to activeChannelId becoming null.
     */
    fun release() {
        initialized = false

        scope.cancel()
        CallQueueStatusMonitor.stopMonitor()

        // Background sessions that are still pending are released as well as the active one.
        sessions.values.forEach { it.release() }
        sessions.clear()
        activeChannelId.value = null

        listeners.clear()
        inviteListeners.clear()

        previewViewRef?.clear()
        remoteViewRef?.clear()
        previewViewRef = null
        remoteViewRef = null

        // Reset global states
        resetState()

        // Stop any sounds
        RingtoneManager.stop()
    }

    /**
     * callState and callTimestamp are reset only from an in-progress state, so an end state such
     * as CALL_HANG_UP stays visible after the session is gone. Engine, stream and mute states are
     * reset every time.
     */
    private fun resetState() {
        if (callState.value in listOf(
                CallState.CALL_INVITED,
                CallState.CALLING_TRY,
                CallState.CALLING_CONNECTING,
                CallState.CALLING_ACCEPTED
            )
        ) {
            callState.value = CallState.NONE
            callTimestamp.value = -1
        }
        engineState.value = RtmEngineState.STOP
        publisherState.value = RtmPublisherState.NO_PUBLISH
        playerState.value = RtmPlayerState.NO_PLAY
        connectState.value = RtmConnectState.DISCONNECTED
        localVideoMuted.value = false
        remoteVideoMuted.value = false
        remoteAudioMuted.value = false
    }

    /**
     * When already initialized, a short probe coroutine is launched; if launching throws, release
     * runs and clears initialized, so the code below rebuilds everything. Otherwise the second
     * check returns, which makes repeated calls no-ops. A fresh start creates a new MainScope with
     * seven collectors: call-state logging, active-channel switching, engine and connect
     * mirroring, the video and voice invite streams, and hang-up notifies.
     */
    fun init() {
        if (initialized) {
            try {
                scope.launch { initCoroutine() }
            } catch (e: Exception) {
                getAppLog().e(TAG, "Scope is dead, reinitializing: " + e.message)
                release()
            }
        }
        if (initialized) return
        initialized = true
        scope = MainScope()

        scope.launch {
            observeCallState()
        }
        scope.launch {
            observeActiveChannel()
        }
        scope.launch {
            observeEngineState()
        }
        scope.launch {
            observeConnectState()
        }

        scope.launch { collectEvents(VideoCall.videoCall, RtmChannelType.STANDARD_VIDEO_CALL) }
        scope.launch { collectEvents(VideoCall.voiceCall, RtmChannelType.STANDARD_VOICE_CALL) }
        scope.launch { collectStatusEvents(VideoCall.hangUp) }

        // 启动队列状态监听
        CallQueueStatusMonitor.startMonitor()
        getAppLog().i(TAG, "initialized successfully")
    }

    // Only checks that the scope still runs coroutines (a cancelled one starts none).
    private suspend fun initCoroutine() = delay(10L)

    /**
     * StateFlow replays its latest value, so the current state is logged once when collection
     * starts, then every change after it.
     */
    private suspend fun observeCallState(): Unit = callState.collect { getAppLog().i(TAG, "callState => $it") }

    // The active session's engine and connection states are mirrored into the manager's own.
    private suspend fun observeEngineState(): Unit = activeChannelId.collectLatest { id ->
        id?.let { sessions[it] }?.engineState?.collect { engineState.value = it }
    }

    /**
     * collectLatest cancels collection of the previous session's flow as soon as activeChannelId
     * changes, so a background session never writes into connectState or engineState.
     */
    private suspend fun observeConnectState(): Unit = activeChannelId.collectLatest { id ->
        id?.let { sessions[it] }?.connectState?.collect { connectState.value = it }
    }

    // A newly active session gets the current camera and mirror mode and any views set while no
    // session was active; with no session the mirrored state is reset.
    private suspend fun observeActiveChannel(): Unit = activeChannelId.collect { id ->
        val session = id?.let { sessions[it] }
        // Follows is_match of the active session's call info and is false when there is no
        // session.
        matchModeFlow.value = session?.invitation?.callInfo?.isMatch == true
        // An id whose session was already removed is handled like null.
        if (session == null) {
            resetState()
            return@collect
        }
        session.updateCamera(cameraType.value, cameraEnabled.value)
        // Skipped when the session has no rtmClient yet; the session also got the mirror mode
        // through its config in createSession.
        session.rtmClient?.expansion()?.setVideoMirrorMode(mirrorMode.value)
        previewViewRef?.get()?.let { session.setPreviewView(it) }
        remoteViewRef?.get()?.let { session.setTextureView(it) }
        // Cleared so views already handed to this session are not pushed onto a later one.
        previewViewRef = null
        remoteViewRef = null
    }

    // Incoming invites of one channel type open a session, or queue one behind the active call.
    private suspend fun collectEvents(flow: Flow<VideoCallEvent?>, type: RtmChannelType) =
        flow.collect { invite -> if (invite != null) handleIncomingInvite(type, invite, false) }

    // A hang-up notify ends the session of its channel; unknown channels are ignored.
    private suspend fun collectStatusEvents(flow: Flow<HangUpEvent?>) =
        flow.collect { event -> event?.let { sessions[it.callInfo.channelId]?.onReceiveHangUp(it) } }

    /**
     * reject uses this when no session exists for the channel; RejectCall is built and invoked at
     * once.
     */
    private suspend fun rejectCallNotFound(card: MatchedCard, channelId: String, msg: Boolean?) =
        RejectCall(card, channelId, msg)()

    // Asks the server whether the session's call is still dialing; a call it no longer knows has
    // expired and ends as expired.
    private suspend fun checkDialingSession(session: CallSession, onResult: (Boolean) -> Unit) {
        // A Failure result calls onResult neither way; only a Success reports back.
        val result = repo.getDialingStatus(session.invitation.initiator.uid, session.channelId)
        if (result is Success<RequestDialingStatusRsp>) {
            // A success with null callInfo counts as expired, so notifyCallExpired is awaited
            // before onResult(true); any other success gives onResult(false).
            val expired = result.value.callInfo == null
            if (expired) notifyCallExpired(session.invitation)
            onResult(expired)
        }
    }

    /**
     * Shared by every session built in createSession; each callback identifies its session or data
     * through its arguments. Most callbacks only launch the matching notify on the manager scope,
     * so they do nothing between release and the next init.
     */
    private val sessionEventListener = object : CallSession.CallSessionListener {
        override fun onCallStateChanged(session: CallSession, state: CallState) {
            // Only the active session drives callState; a background session matters here only
            // when it ends.
            val isActive = session.channelId == activeChannelId.value
            val endStates = setOf(
                CallState.CALL_HANG_UP,
                CallState.CALL_RECEIVE_HANG_UP,
                CallState.CALL_ERROR,
                CallState.CALLING_BUSY,
                CallState.CALLING_TIMEOUT,
                CallState.CALLING_REJECTED
            )

            if (isActive) {
                callState.value = state
                getAppLog().i(TAG, "callState: ${callState.value}" )
                // The list adds CALL_KICK_OUT and CALL_EXPIRED to the six endStates; the repeated
                // hang-up states do not change membership. An active call therefore switches away
                // on eight states, while a background session is removed only on the six.
                if (state in listOf(
                        CallState.CALL_HANG_UP,
                        CallState.CALL_RECEIVE_HANG_UP,
                        CallState.CALL_KICK_OUT,
                        CallState.CALL_EXPIRED
                    ) + endStates
                ) {
                    // 通话结束，重置恢复状态
                    pendingCallRestore = false
                    // Launched, so SessionStateSwitch runs after this callback returns and after
                    // callState already holds the end state.
                    scope.launch { SessionStateSwitch(session)() }
                }
            } else if (state in endStates) {
                // Background call ended
                scope.launch { SessionStateRemoval(session)() }
            }
        }

        override fun onCallError(session: CallSession, reason: String) {
            // Errors from background sessions are not reported.
            if (session.channelId == activeChannelId.value) {
                scope.launch { notifyCallError(reason) }
            }
        }

        override fun onCallReconnecting(hi: MediaCallData) {
            scope.launch { NotifyReceiveInvited(hi)() }
        }

        override fun onMatchedCardClicked(card: MatchedCard) {
            scope.launch { notifyCallTry(card) }
        }

        override fun onCallMatched(
            info: UserInfo,
            code: String,
            reason: String
        ) {
            // Not wrapped in a launch, because notifyBusyRejectCall launches on the scope itself.
            notifyBusyRejectCall(info, code, reason)
        }

        override fun onCallInvited(hi: MediaCallData) {
            scope.launch { notifyInviteAccepted(hi) }
        }

        override fun onCallRinging(hi: MediaCallData) {
            scope.launch { notifyCallMissBackground(hi) }
        }

        override fun onCallStartTimeChanged(hi: MediaCallData) {
            scope.launch { NotifyInviteTimeout(hi)() }
        }

        override fun onCallFinished(hi: MediaCallData) {
            scope.launch { notifyInvite(hi) }
        }

        override fun onCallEnded(hi: MediaCallData) {
            scope.launch { notifyCallExpired(hi) }
        }

        override fun onMatchCardDismissed(card: MatchedCard) {
            scope.launch { notifyCallNotEnoughCoin(card) }
        }

        override fun onMatchCardExpired(card: MatchedCard) {
            scope.launch { notifyCallingNotEnoughCoin(card) }
        }

        override fun onCallPartnerChanged(info: UserInfo) {
            scope.launch { NotifyInviteRejected(info)() }
        }

        override fun onCallProgress(hi: MediaCallData, i: Int) {
            scope.launch { notifyCallKickOut(hi, i) }
        }

        override fun onAvatarChanged(uri: Uri) {
            scope.launch { notifyFakeStart(uri) }
        }

        override fun onUserProfileLoaded(info: UserInfo) {
            scope.launch { notifyCallHangUp(info) }
        }

        override fun onAudioStateChanged(uid: String, enabled: Boolean) {
            scope.launch { notifyCallKeepResume(uid, enabled) }
        }

        override fun onPeerMuted(uid: String, muted: Boolean) {
            scope.launch { notifyCallUserRecover(uid, muted) }
        }

        override fun onMicStateChanged(uid: String, active: Boolean) {
            scope.launch { notifyCallUserOffline(uid, active) }
        }

        override fun onVideoStateChanged(uid: String, enabled: Boolean) {
            scope.launch { notifyCallJoinResult(uid, enabled) }
        }

        override fun onCallJoinResult(allowed: Boolean, reason: String, success: Boolean) {
            scope.launch { notifyCallNetworkBad(allowed, reason, success) }
        }

        override fun onTokenRequired(channelId: String, shouldRetry: Boolean, member: RtmMember) {
            scope.launch { NotifyUserStatusChange(channelId, shouldRetry, member)() }
        }
    }
    /**
     * 将仅存储在后台的来电作为邀请显示
     */
    @JvmStatic
    fun showBackgroundCall() {
        // Acts only when the active session is still marked pending and is in CALL_INVITED;
        // otherwise it does nothing. pending is cleared before the invite is shown, so a second
        // call returns early instead of showing it again.
        val session = getCurrentSession() ?: return
        val config = session.config
        
        if (!config.pending) return
        
        if (session.callState.value != CallState.CALL_INVITED) {
            return
        }

        config.pending = false
        // Use the session's stored invitation
        notifyReceiveInvite(session.invitation)
    }

    fun reject(card: MatchedCard, rsp: RequestVideoCallRsp?, msg: Boolean?) {
        // A null rsp or channel id returns with no effect.
        val channelId = rsp?.channelId ?: return
        val session = sessions[channelId]
        if (session != null) {
            // The hang-up timeout is cancelled and cleared before the local hang-up, so it cannot
            // fire later on the rejected session.
            session.hangUpTimeoutJob?.cancel()
            session.hangUpTimeoutJob = null
            
            // Detach the hang-up callback before rejecting
            session.hangUp(null, true)
            
            // The remote reject runs on the session's own scope. A background session is removed
            // at once; the active one stays until its state change triggers the switch.
            session.scope.launch { session.rejectRemote(msg) }
            if (activeChannelId.value != channelId) {
                removeSession(null, channelId)
            }
        } else {
            // With no local session, rejectCallNotFound is launched on the manager scope with the
            // same card, channel id and msg.
            scope.launch { rejectCallNotFound(card, channelId, msg) }
            return
        }
    }

    /**
     * 检查拨号状态，结果通过 onResult 回调。
     */
    fun checkDialingStatus(
        hi: MediaCallData,
        onResult: (Boolean) -> Unit
    ) {
        // When a session is stored, the check runs on that session's scope through
        // checkDialingSession; otherwise the server is queried directly on the manager scope.
        val session = sessions[hi.callInfo.channelId]
        if (session != null) {
            session.scope.launch { checkDialingSession(session, onResult) }
        } else {
            scope.launch {
                val result = repo.getDialingStatus(hi.initiator.uid, hi.callInfo.channelId)
                if (result is Success<RequestDialingStatusRsp>) {
                    // No dialing info means the call has expired
                    if (result.value.callInfo == null) {
                        // Launched separately, so onResult(true) is called without waiting for the
                        // expiry notice.
                        scope.launch { notifyCallExpired(hi) }
                        onResult(true)
                    } else {
                        onResult(false)
                    }
                }
                if (result is Failure<*>) {
                    val error = result.error
                    // A cancellation or network failure calls onResult neither way, so the caller
                    // may get no callback at all.
                    if (error !is CancellationException && error !is NetException) {
                        onResult(false)
                    }
                }
            }
        }
    }

    /**
     * Runs the check only for its side effect of announcing an expired call.
     */
    fun checkDialing(hi: MediaCallData) = checkDialingStatus(hi) {}

    fun request(
        channelType: RtmChannelType,
        card: MatchedCard,
        giftId: String,
        channelId: String,
        shelfDetailId: Long?,
        retainPkCount: Boolean
    ) {
        // A request for a channel other than the active one is refused with a busy notice using
        // code -1. With no active call, or for the active channel itself, the request goes on.
        if (activeChannelId.value != null && activeChannelId.value != channelId) {
            notifyBusyRejectCall(card.toUserInfo(), "-1", "In another call")
            return
        }
        // Set before the permission check, so observers see CALLING_TRY while permissions are
        // asked; checkPermission sets it back to NONE when no FragmentActivity is on top.
        callState.value = CallState.CALLING_TRY
        
        RingtoneManager.play(RingtoneManager.RingerTypeEnum.CONNECTING)

        scope.launch { notifyCallTry(card) }
        scope.launch {
            // The permission request runs on the main thread, and the call itself is requested
            // only after every needed permission is granted.
            withContext(Dispatchers.Main) {
                checkPermission(channelType) {
                    RequestCallLambda(
                        channelType,
                        card,
                        giftId,
                        channelId,
                        shelfDetailId,
                        retainPkCount
                    )()
                }
            }
        }
    }

    fun bindVideoViews(previewView: View?, textureView: TextureView?) {
        // While a restore is pending, views go straight to the session's engine according to its
        // state. CALLING_ACCEPTED restores both views, CALLING_CONNECTING only the preview, and
        // CALLING_TRY neither. Each branch then reports audio through onAudioStateChanged, with
        // false for any other state. With no active session it returns without effect.
        if (pendingCallRestore) {
            val session = getCurrentSession() ?: return
            val state = session.callState.value
            val channelId = session.channelId
            val eventListener = session.eventListener

            when (state) {
                CallState.CALLING_TRY -> {
                    eventListener.onAudioStateChanged(channelId, true)
                }

                CallState.CALLING_ACCEPTED -> {
                    val invitation = session.invitation
                    val remoteUid = invitation.callInfo.targetStreamId

                    // The remote view needs both a target stream id and a view; it is only played
                    // for a video call but is remembered either way.
                    if (remoteUid != null && textureView != null) {
                        // restore remote video view
                        session.textureViewRef = WeakReference(textureView)
                        if (invitation.isVideoCall()) {
                             session.rtmClient?.expansion()?.startPlaying(remoteUid, textureView)
                        }
                    }

                    if (previewView != null) {
                        session.previewViewRef = WeakReference(previewView)
                        session.rtmClient?.expansion()?.startPreview(previewView)
                    }
                    eventListener.onAudioStateChanged(channelId, true)
                }
                CallState.CALLING_CONNECTING -> {
                    if (previewView != null) {
                        session.previewViewRef = WeakReference(previewView)
                        session.rtmClient?.expansion()?.startPreview(previewView)
                    }

                    eventListener.onAudioStateChanged(channelId, true)
                }
                else -> {
                    eventListener.onAudioStateChanged(channelId, false)
                }
            }
        } else {
            // With an active session, the views go to it and are also remembered; with none, they
            // are only remembered until observeActiveChannel hands them over. A null view keeps
            // the remembered one when a session exists, but clears it when none does.
            val session = getCurrentSession()
            if (session != null) {
                session.setPreviewView(previewView)
                session.setTextureView(textureView)
                if (previewView != null) previewViewRef = WeakReference(previewView)
                if (textureView != null) remoteViewRef = WeakReference(textureView)
            } else {
                previewViewRef = previewView?.let(::WeakReference)
                remoteViewRef = textureView?.let(::WeakReference)
            }
        }
        
    }

    /**
     * Returns true only when the active session is in TRY, CONNECTING or ACCEPTED. It then marks a
     * restore as pending and clears the session's weak view references, so the next bindVideoViews
     * sets them again.
     */
    fun resumeActiveCall(): Boolean {
        val session = getCurrentSession() ?: return false
        if (!isCallingInProgress()) return false

        pendingCallRestore = true

        // Release the session's view references
        when (session.callState.value) {
            CallState.CALLING_TRY, CallState.CALLING_CONNECTING -> {
                session.previewViewRef?.clear()
                session.textureViewRef?.clear()
            }

            CallState.CALLING_ACCEPTED -> {
                session.previewViewRef?.clear()
                session.textureViewRef?.clear()
            }

            else -> Unit
        }
        return true
    }

    fun clearPendingCallView() {
        if (!pendingCallRestore) return
        // Does nothing unless a restore is pending; otherwise it clears the flag and detaches the
        // active session's preview view.
        pendingCallRestore = false
        val channelId = activeChannelId.value
        val session = sessions[channelId]
        session?.setPreviewView(null)
    }

    /**
     * Each session takes the videoProcessor and mirror mode current at creation, starts as not
     * pending, and reports to sessionEventListener; handleIncomingInvite sets pending afterwards.
     */
    internal fun createSession(hi: MediaCallData): CallSession {
        val config = CallSession.CallSessionConfig(
            rtmCustomVideoProcessHandler = videoProcessor,
            initialMirrorMode = mirrorMode.value,
            pending = false
        )
        return CallSession(hi, config, sessionEventListener)
    }

    /**
     * Acts only on the active session: the local hang-up with the callback runs first, then the
     * remote hang-up is launched on the session's scope.
     */
    fun hangUp(
        isDoubleTalk: Boolean,
        isSpecialGiftSend: Boolean?,
        callback: (() -> Unit)?
    ) {
        val session = getCurrentSession() ?: return

        session.hangUp(callback, isDoubleTalk)
        session.scope.launch {
            session.hangUpRemote(isDoubleTalk, isSpecialGiftSend)
        }
    }

    /**
     * When a session is given, remove(key, value) drops and releases it only while the map still
     * holds that same session, so a newer session stored under the same id survives. Without a
     * session, whatever is stored is released and removed. Clearing activeChannelId makes
     * observeActiveChannel reset the shared state.
     */
    internal fun removeSession(session: CallSession?, channelId: String) {
        if (session != null) {
            if (sessions.remove(channelId, session)) {
                session.release()
            } else {
                getAppLog().w(TAG, "Safe remove skipped: Session for $channelId has already been replaced.")
            }
        } else {
            // 如果没有传 Session，我们只能基于 channelId 移除，但这存在竞态删错风险
            sessions[channelId]?.release()
            sessions.remove(channelId)
        }

        // 只有在 activeChannelId 仍然指向该 ID 且对应的 Session 已不存在时，才清除 activeChannelId
        if (activeChannelId.value == channelId) {
            if (sessions[channelId] == null) {
                activeChannelId.value = null
            } else {
                getAppLog().i(TAG, "Active channel $channelId is preserved because a new session replaced it.")
            }
        }
    }

    /**
     * True only when an active session exists and reports isDestroyed.
     */
    fun hasSessionFlag(): Boolean {
        return getCurrentSession()?.isDestroyed == true
    }

    fun isCallingInProgress(): Boolean {
        return getCurrentSession()?.callState?.value?.let { state ->
            state == CallState.CALLING_TRY || state == CallState.CALLING_CONNECTING || state == CallState.CALLING_ACCEPTED
        } == true
    }

    // True while a call is in progress with a user other than the card's
    fun isInCallWithOther(card: MatchedCard): Boolean {
        // False with no call in progress; otherwise compares the card's uid with the invitation's
        // initiator uid.
        if (!isCallingInProgress()) return false
        val session = getCurrentSession() ?: return false
        return session.invitation.initiator.uid != card.uid
    }

    /**
     * Needs a session already stored by handleIncomingInvite. Making the channel active makes
     * observeActiveChannel push the camera, mirror mode and views into it.
     */
    fun accept(hi: MediaCallData) {
        val channelId = hi.callInfo.channelId

        val session = sessions[channelId]
        if (session == null) {
            getAppLog().e(TAG, "Accept failed: Session not found for $channelId")
            return
        }

        // Prevent accepting if already busy in another channel
        if (activeChannelId.value != null && activeChannelId.value != channelId) {
            notifyBusyRejectCall(hi.initiator.toUserInfo(), "-1", "In another call")
            return
        }

        activeChannelId.value = channelId

        // The caller's faceBeauty overrides the stored invitation's value. The processor goes into
        // the config only for a face-beauty video call, before the coroutine below runs.
        session.invitation.faceBeauty = hi.faceBeauty
        if (hi.faceBeauty && hi.isVideoCall()) {
            if (videoProcessor == null) {
                videoProcessor = RtmCustomVideoProcessHandler
            }
            session.config.rtmCustomVideoProcessHandler = videoProcessor
        }

        // Calls the two-argument accept with the session, not this function.
        scope.launch { accept(hi, session) }
    }

    /**
     * Same as request with retainPkCount set to false.
     */
    fun requestCall(
        channelType: RtmChannelType,
        card: MatchedCard,
        giftId: String,
        channelId: String,
        shelfDetailId: Long?
    ) = request(channelType, card, giftId, channelId, shelfDetailId, false)

    /**
     * A repeated invite for a channel whose session is still invited or calling is dropped; a
     * session in any other state is released and replaced. The new session is stored before state
     * listeners are told. It becomes active only when no call is active; otherwise it is kept
     * pending and reported as a background invite. Both branches pass the countdown only when
     * autoHangUp is set.
     */
    fun handleIncomingInvite(type: RtmChannelType, invite: VideoCallEvent, faceBeauty: Boolean) {
        val channelId = invite.callInfo.channelId
        val existing = sessions[channelId]

        if (existing != null) {
            val state = existing.callState.value
            if (state == CallState.CALLING_TRY ||
                state == CallState.CALLING_CONNECTING ||
                state == CallState.CALLING_ACCEPTED ||
                state == CallState.CALL_INVITED
            ) {
                return
            }
            getAppLog().w(TAG, "Replacing dying session for same channelId: $channelId")
            existing.release()
        }

        val hi = MediaCallData(type, invite.initiator, invite.callInfo, faceBeauty = faceBeauty)
        val session = createSession(hi)
        // Overwrites the replaced session's entry, which was already released above.
        sessions[channelId] = session

        inviteListeners.forEach { it.onStateChanged(hi) }

        val current = activeChannelId.value

        val countDownTime = invite.countDownTime
        val isAutoHangUp = invite.autoHangUp
        val config = session.config

        if (current == null) {
            // No active call: this one becomes active and its invite is shown
            activeChannelId.value = channelId
            config.pending = false
            session.scope.launch {
                session.runStartIncoming(if (isAutoHangUp) countDownTime else null)
            }
            notifyReceiveInvite(hi)
        } else {
            // Another call is active: keep this one in the background
            getAppLog().i(TAG, "New call $channelId stored in background while ${activeChannelId.value} is active")
            config.pending = true
            session.scope.launch {
                session.runStartIncoming(if (isAutoHangUp) countDownTime else null)
            }
            scope.launch { NotifyReceiveInviteBackground(hi)() }
        }
    }

    /**
     * Null when no channel is active or when its session has been removed.
     */
    internal fun getCurrentSession(): CallSession? {
        return activeChannelId.value?.let { sessions[it] }
    }

    /**
     * The property, its JVM getter and currentSession() all resolve to getCurrentSession.
     */
    @get:JvmName("currentSessionOrNull")
    internal val currentSession: CallSession? get() = getCurrentSession()

    internal fun currentSession(): CallSession? = getCurrentSession()


    @JvmStatic
    fun getCurrentCall(): MediaCallData? = getCurrentInvite()

    /**
     * Builds a new CallInfo from the invitation's type, initiator and call info on every call, or
     * returns null with no session.
     */
    fun currentCallInfo(): CallInfo? =
        getCurrentSession()?.invitation?.let { CallInfo(it.type, it.initiator, it.callInfo) }

    // Asks the top activity for the microphone, and for a video call the camera, as accepting
    // does; block runs once all are granted.
    private fun checkPermission(channelType: RtmChannelType, block: () -> Unit) {
        // With no FragmentActivity on top, the attempt stops: callState goes back to NONE, the
        // connecting ringtone stops, and block never runs.
        val activity = TopActivity.currentActivity as? FragmentActivity ?: run {
            callState.value = CallState.NONE
            RingtoneManager.stop()
            return
        }
        // The microphone is always requested; the camera only for a video channel type.
        val permissions = mutableListOf(PermissionCompat.Micro).also {
            if (channelType.isVideoCall()) it.add(PermissionCompat.Camera)
        }
        PermissionRequests.requestPermissionsFromActivity(activity, permissions) { result ->
            if (result.accessAll) block() else NotifyPermissionDenied(result.deniedList)()
        }
    }

    fun getCurrentInvite(): MediaCallData? {
        return getCurrentSession()?.invitation
    }

    fun notifyBusyRejectCall(
        info: UserInfo?,
        code: String,
        reason: String
    ): Job {
        // Returns the launched Job; a null info notifies no one.
        return scope.launch { notifyBusyRejectCallCoroutine(info, code, reason) }
    }

    fun notifyReceiveInvite(hi: MediaCallData) {
        scope.launch { notifyReceiveInviteCoroutine(hi) }
    }

    private fun notifyBusyRejectCallCoroutine(info: UserInfo?, code: String, reason: String) {
        // Each CallEventListener gets onUserInvited with the reason; the code is not passed on.
        if (info != null) listeners.forEach { it.onUserInvited(info, reason) }
    }

    // The invite goes to the listeners (RtmInit opens the call page), then rings.
    private fun notifyReceiveInviteCoroutine(hi: MediaCallData) {
        listeners.forEach { it.onReceiveInvite(hi) }
        NotifyReceiveInvite(hi)()
    }

    /**
     * False when no session is active.
     */
    fun isVideoCall(): Boolean =
        getCurrentSession()?.invitation?.isVideoCall() == true

    /** True while an incoming-call invitation is on screen (the notification window keeps it). */
    var isInvitationShowing: Boolean = false

    fun addStateListener(l: CallStateListener) {
        // A listener added twice is called twice per invite.
        inviteListeners.add(l)
    }

    fun removeStateListener(l: CallStateListener) {
        inviteListeners.remove(l)
    }

    fun addListener(l: CallEventListener) {
        // addIfAbsent keeps the same listener from being registered twice.
        listeners.addIfAbsent(l)
    }

    fun getCallType(): Int {
        // 0 when no session is active; otherwise the code of the invitation's channel type.
        return getCurrentSession()?.invitation?.type?.code ?: 0
    }
}
