/*
 * Adapts the Zego Express engine to the app's RtmEventBridge contract. create builds the SDK's
 * single global engine from appId, appSign and the config's user, and destroy tears it down;
 * login, logout, renewToken and changeChannel forward to whatever engine the SDK holds at that
 * moment and do nothing when there is none. One lazily built handler receives every SDK callback
 * and maps Zego enums to Rtm states. For each callback it starts a fresh MainScope coroutine that
 * updates the four state flows, emits one-shot events and calls the bridge's hooks. create must
 * run before login, because login joins as the user that create stores.
 */
package com.next.base.rtm.zego

import android.app.Application
import appcontext.AppContextHolder
import app.resources.state.CommonUtils
import app.contract.RtmChannelConfig
import app.contract.RtmEngine
import app.contract.RtmEngineConfig
import app.contract.RtmMember
import app.contract.RtmStreamInfo
import com.next.base.mediator.isp.RtmChannelState
import com.next.base.mediator.isp.RtmConnectState
import com.next.base.mediator.isp.RtmEngineState
import com.next.base.mediator.isp.RtmPlayerState
import com.next.base.mediator.isp.RtmPublisherState
import com.next.base.rtm.RtmEventBridge
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoEngineState
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 * appId and appSign are copied into a new ZegoEngineProfile on every create, so one client
 * instance can rebuild its engine any number of times.
 */
open class ZegoRtmClient(private val appId: Long, private val appSign: String) : RtmEventBridge() {

    @JvmField
    val TAG: String = "ZegoRtmClient"

    override val logTag: String
        get() = TAG

    /**
     * The getter asks the SDK on each access instead of caching, so every engine?.let below acts
     * on the current global engine, or skips silently when there is none.
     */
    val engine: ZegoExpressEngine? get() = ZegoExpressEngine.getEngine()

    override val engineState: MutableStateFlow<RtmEngineState> = CommonUtils.createStateFlow(RtmEngineState.STOP)

    override val publisherState: MutableStateFlow<RtmPublisherState> = CommonUtils.createStateFlow(RtmPublisherState.NO_PUBLISH)

    override val playerState: MutableStateFlow<RtmPlayerState> = CommonUtils.createStateFlow(RtmPlayerState.NO_PLAY)

    override val connectState: MutableStateFlow<RtmConnectState> = CommonUtils.createStateFlow(RtmConnectState.DISCONNECTED)

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and a value emitted while nobody collects is dropped. This holds for all four event
     * flows.
     */
    override val otherUserLogin: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override val reconnectSuccess: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override val tokenWillExpire: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override val tokenExpired: MutableSharedFlow<Boolean> = MutableSharedFlow()
    /**
     * Set by create and passed to loginRoom. Its userID also decides which network-quality reports
     * count as local.
     */
    var user: ZegoUser? = null
    /**
     * Copied from the engine config in create and handed to each DefaultRtmClientExpansion built
     * afterwards.
     */
    var publisherStreamId: String? = null
    var token: String? = null
    /**
     * Set by RECONNECTING, RECONNECT_FAILED and LOGOUT and cleared only by RECONNECTED, so
     * reconnectSuccess fires only after one of those states. For example, RECONNECTING followed by
     * RECONNECTED emits once, while a second RECONNECTED in a row emits nothing.
     */
    var rtmDisconnect: Boolean = false

    /**
     * With a config, its room settings go into a new ZegoRoomConfig and a null token becomes an
     * empty string. Without one, the SDK's two-argument switchRoom uses its own defaults.
     */
    open fun changeChannel(currentRoomID: String, targetRoomID: String, config: RtmChannelConfig?) {
        config?.let {
            engine?.switchRoom(currentRoomID, targetRoomID, ZegoRoomConfig().also { roomConfig ->
                roomConfig.maxMemberCount = it.maxMemberCount
                roomConfig.isUserStatusNotify = it.isUserStatusNotify
                roomConfig.token = it.token ?: ""
                roomConfig.capabilityNegotiationTypes = it.capabilityNegotiationTypes
            })
        } ?: run {
            engine?.switchRoom(currentRoomID, targetRoomID)
        }
    }

    /**
     * Built once, on the first create, and then registered with every engine this client creates.
     * LazyThreadSafetyMode.NONE does not synchronize that first access.
     */
    private val rtmZegoEventHandler: IZegoEventHandler by lazy(LazyThreadSafetyMode.NONE) {
        object : IZegoEventHandler() {
            override fun onEngineStateUpdate(state: ZegoEngineState) {
                logger.logDebug(TAG, "onEngineStateUpdate, state:$state")
                MainScope().launch() {
                    // Only a state value of 0 maps to START, and every other value maps to STOP.
                    engineState.emit(if (state.value() != 0) RtmEngineState.STOP else RtmEngineState.START)
                }
            }

            override fun onNetworkQuality(userID: String?, upstreamQuality: ZegoStreamQualityLevel?, downstreamQuality: ZegoStreamQualityLevel?) {
                logger.logDebug(TAG, "onNetworkQuality, userID:$userID, upstreamQuality:$upstreamQuality, downstreamQuality:$downstreamQuality")
                MainScope().launch() {
                    // A null or empty userID counts as the local user. For example, null gives
                    // isLocal true and uid falls back to user?.userID, while "" gives isLocal true
                    // and uid stays "".
                    val isLocal = if (userID.isNullOrEmpty()) true else userID == user?.userID
                    val uid = userID ?: user?.userID

                    // The network counts as bad when either direction reports BAD or DIE. For
                    // example, upstream GOOD with downstream BAD passes true.
                    if (upstreamQuality != ZegoStreamQualityLevel.DIE && downstreamQuality != ZegoStreamQualityLevel.DIE && upstreamQuality != ZegoStreamQualityLevel.BAD && downstreamQuality != ZegoStreamQualityLevel.BAD) {
                        handleChannelUserNetworkBad(false, uid, isLocal)
                    } else {
                        handleChannelUserNetworkBad(true, uid, isLocal)
                    }
                }
            }

            override fun onPlayerStateUpdate(streamID: String?, state: ZegoPlayerState, errorCode: Int, extendedData: JSONObject?) {
                logger.logDebug(TAG, "onPlayerStateUpdate, streamID:$streamID, state:$state, errorCode:$errorCode")
                MainScope().launch() {
                    // playerState is set directly, before the hook runs, so updatePlayerState
                    // receives the mapped value just stored: 1 gives PLAY_REQUESTING, 2 gives
                    // PLAYING, and anything else gives NO_PLAY.
                    playerState.value =
                        when (state.value()) {
                            1 -> RtmPlayerState.PLAY_REQUESTING
                            2 -> RtmPlayerState.PLAYING
                            else -> RtmPlayerState.NO_PLAY
                        }
                    updatePlayerState(streamID, playerState.value, errorCode, extendedData)
                    when (state) {
                        ZegoPlayerState.PLAYING -> RtmPlayerState.PLAYING
                        ZegoPlayerState.NO_PLAY -> RtmPlayerState.NO_PLAY
                        ZegoPlayerState.PLAY_REQUESTING -> RtmPlayerState.PLAY_REQUESTING
                        else -> null
                    }?.let {
                    }
                }
            }

            override fun onPublisherStateUpdate(streamID: String?, state: ZegoPublisherState, errorCode: Int, extendedData: JSONObject?) {
                logger.logDebug(TAG, "onPublisherStateUpdate, streamID:$streamID, state:$state, errorCode:$errorCode")
                MainScope().launch() {
                    // The flow is mapped from state.value(), where 1 and 2 are the requesting and
                    // publishing states, while the hook gets a mapping by constant name. That when
                    // has no else branch, so it covers every ZegoPublisherState constant.
                    publisherState.emit(
                        when (state.value()) {
                            1 -> RtmPublisherState.PUBLISH_REQUESTING
                            2 -> RtmPublisherState.PUBLISHING
                            else -> RtmPublisherState.NO_PUBLISH
                        }
                    )
                    updatePublisherState(
                        streamID, when (state) {
                            ZegoPublisherState.PUBLISHING -> RtmPublisherState.PUBLISHING
                            ZegoPublisherState.NO_PUBLISH -> RtmPublisherState.NO_PUBLISH
                            ZegoPublisherState.PUBLISH_REQUESTING -> RtmPublisherState.PUBLISH_REQUESTING
                        }, errorCode, extendedData
                    )
                }
            }

            override fun onRemoteCameraStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {
                logger.logDebug(TAG, "onRemoteCameraStateUpdate, state:$state")
                MainScope().launch() {
                    // Only the stream ID reaches the bridge. The device state is used only for the
                    // log line.
                    handlePlayerVideoStateChange(streamID)
                }

            }

            override fun onRemoteMicStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {
                logger.logDebug(TAG, "onRemoteMicStateUpdate, state:$state")
                MainScope().launch() {
                    handlePlayerAudioStateChange(streamID)
                }
            }

            /**
             * Maps the room's change reason to connectState. Some branches also call join or leave
             * hooks or emit one-shot events. KICK_OUT, LOGOUT_FAILED and any unlisted reason keep
             * the state read before the when.
             */
            override fun onRoomStateChanged(roomID: String?, reason: ZegoRoomStateChangedReason, errorCode: Int, extendedData: JSONObject?) {
                logger.logDebug(TAG, "onRoomStateChanged, roomID:$roomID, reason:$reason, errorCode:$errorCode")

                MainScope().launch() {
                    // 更新channel状态
                    val currentState = connectState.value
                    val state = when (reason) {
                        ZegoRoomStateChangedReason.LOGINING -> RtmConnectState.CONNECTING
                        ZegoRoomStateChangedReason.LOGINED -> {
                            // Join success and join failure both go through joinRtmChannel. The
                            // failure path also passes the error code and extended data.
                            joinRtmChannel(roomID)
                            RtmConnectState.CONNECTED
                        }

                        ZegoRoomStateChangedReason.LOGIN_FAILED -> {
                            joinRtmChannel(roomID, errorCode, extendedData)
                            RtmConnectState.FAILED
                        }

                        ZegoRoomStateChangedReason.RECONNECTING -> {
                            rtmDisconnect = true
                            RtmConnectState.RECONNECTING
                        }

                        ZegoRoomStateChangedReason.RECONNECTED -> {
                            if (rtmDisconnect) {
                                // The emit runs in its own coroutine so that a reconnectSuccess
                                // collector cannot hold up the outer one. Because of this,
                                // connectState becomes CONNECTED before reconnectSuccess is
                                // delivered.
                                MainScope().launch {
                                    reconnectSuccess.emit(true)
                                    logger.logInfo(TAG, "onConnectionStateChanged reconnect success")
                                }
                            }
                            rtmDisconnect = false
                            RtmConnectState.CONNECTED
                        }
                        // handle reconnect fail
                        ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                            rtmDisconnect = true
                            RtmConnectState.FAILED
                        }
                        // handle kick out
                        ZegoRoomStateChangedReason.KICK_OUT -> {
                            // Launched separately for the same reason as the reconnect emit. Code
                            // 1002050 emits otherUserLogin, 1002056 emits tokenExpired, and
                            // 1002055 or any other code emits nothing. handleChannelKickOut runs
                            // for every code.
                            MainScope().launch {
                                if (errorCode == 1002050) {
                                    logger.logInfo(TAG, "onRoomStateChanged, kick out")
                                    otherUserLogin.emit(true)
                                } else if (errorCode == 1002055) {
                                    // nothing to do for this code
                                } else if (errorCode == 1002056) {
                                    logger.logInfo(TAG, "onRoomStateChanged, token expired")
                                    tokenExpired.emit(true)
                                }
                                handleChannelKickOut(roomID, errorCode, extendedData)
                            }
                            currentState
                        }

                        ZegoRoomStateChangedReason.LOGOUT -> {
                            rtmDisconnect = true
                            // leaveRtmChannel gets only the room ID on success, and the error code
                            // and data on LOGOUT_FAILED.
                            leaveRtmChannel(roomID)
                            RtmConnectState.DISCONNECTED
                        }

                        ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                            leaveRtmChannel(roomID, errorCode, extendedData)
                            currentState
                        }
                        else -> {
                            currentState
                        }
                    }
                    connectState.emit(state)
                }
            }

            override fun onRoomStateUpdate(roomID: String?, state: ZegoRoomState, errorCode: Int, extendedData: JSONObject?) {
                logger.logDebug(TAG, "onRoomStateUpdate, roomID:$roomID, state:$state, errorCode:$errorCode, extendedData:$extendedData")
                MainScope().launch() {
                    // The when covers all three ZegoRoomState constants with no else, and each
                    // state maps to the Rtm state of the same name.
                    updateStateChannel(roomID, when (state) {
                        ZegoRoomState.CONNECTING -> RtmChannelState.CONNECTING
                        ZegoRoomState.CONNECTED -> RtmChannelState.CONNECTED
                        ZegoRoomState.DISCONNECTED -> RtmChannelState.DISCONNECTED
                    }, errorCode)
                }
            }

            override fun onRoomStreamUpdate(roomID: String?, updateType: ZegoUpdateType?, streamList: ArrayList<ZegoStream>?, extendedData: JSONObject?) {
                logger.logDebug(TAG, "onRoomStreamUpdate, roomID:$roomID, updateType:$updateType, streamList:$streamList")
                MainScope().launch() {
                    // Only ADD counts as added, so DELETE and a null updateType are both reported
                    // as removals. A stream user with a null userID becomes a member with an empty
                    // ID, and a null list becomes an empty list.
                    updateStreamChannel(roomID, updateType == ZegoUpdateType.ADD, streamList?.let {
                        it.map { info -> RtmStreamInfo(info.streamID, RtmMember(info.user.userID ?: "", info.user.userName), info.extraInfo) }
                    } ?: emptyList())
                }
            }

            /**
             * remainTimeInSecond is only logged. Collectors receive just true and must renew
             * through renewToken.
             */
            override fun onRoomTokenWillExpire(roomID: String?, remainTimeInSecond: Int) {
                logger.logInfo(TAG, "onRoomTokenWillExpire, remainTimeInSecond:$remainTimeInSecond")
                MainScope().launch() {
                    tokenWillExpire.emit(true)
                }
            }

            override fun onRoomUserUpdate(roomID: String?, updateType: ZegoUpdateType?, userList: ArrayList<ZegoUser>?) {
                logger.logDebug(TAG, "onRoomUserUpdate, roomID:$roomID, updateType:$updateType, userList:$userList")
                MainScope().launch() {
                    // Unlike the stream handler, a null or unknown updateType here reaches no
                    // member hook.
                    if (updateType == ZegoUpdateType.ADD) {
                        updateChannelMember(roomID, true, userList?.let {
                            it.map { info -> RtmMember(info.userID, info.userName) }
                        } ?: emptyList())
                    } else if (updateType == ZegoUpdateType.DELETE) {
                        updateChannelMember(roomID, false, userList?.let {
                            it.map { info -> RtmMember(info.userID, info.userName) }
                        } ?: emptyList())
                    }
                }
            }

        }
    }

    override fun create(engineConfig: RtmEngineConfig) {
        engine?.let {
            // Any running engine goes through destroy with no callback before the profile is
            // built, and its states go back to idle here, before the new engine reports any. user
            // and publisherStreamId are replaced before the new engine exists.
            destroy(null)
            engineState.value = RtmEngineState.STOP
            publisherState.value = RtmPublisherState.NO_PUBLISH
            playerState.value = RtmPlayerState.NO_PLAY
            connectState.value = RtmConnectState.DISCONNECTED
        }
        // The profile is filled after the old engine has been torn down, and user and
        // publisherStreamId are stored before createEngine, so no callback from the new engine
        // sees the previous user.
        val profile = ZegoEngineProfile()
        profile.appID = appId
        profile.appSign = appSign
        user = ZegoUser(engineConfig.user.userId, engineConfig.user.userName)
        publisherStreamId = engineConfig.publisherStreamId
        // The scenario comes from the config type's code through the SDK's lookup.
        profile.scenario = ZegoScenario.getZegoScenario(engineConfig.type.code)
        profile.application = AppContextHolder.application as Application
        // Registers the shared handler built by rtmZegoEventHandler, so every engine reports into
        // the same state flows.
        ZegoExpressEngine.createEngine(profile, rtmZegoEventHandler)
        // Must come after createEngine so that the engine getter returns the new instance. Built
        // earlier, the expansion would hold null or the engine just destroyed.
        expansionInstance = DefaultRtmClientExpansion(engine, publisherStreamId)
    }

    /**
     * Does nothing when no engine exists. In that case the callback is never invoked, so a caller
     * waiting on it gets no signal.
     */
    override fun destroy(callback: (() -> Unit)?) {
        engine?.let {
            // The state resets and the callback run later, on the main scope, after the SDK
            // reports the engine destroyed. The lines after this block run before that happens.
            ZegoExpressEngine.destroyEngine {
                MainScope().launch {
                    // An engine created since then keeps the states it reports.
                    if (engine == null) {
                    engineState.emit(RtmEngineState.STOP)
                    // Each flow is emitted to only if it is not already idle. engineState is
                    // always emitted STOP, which a StateFlow ignores when the value is unchanged.
                    if (publisherState.value != RtmPublisherState.NO_PUBLISH) {
                        publisherState.emit(RtmPublisherState.NO_PUBLISH)
                    }
                    if (playerState.value != RtmPlayerState.NO_PLAY) {
                        playerState.emit(RtmPlayerState.NO_PLAY)
                    }
                    if (connectState.value != RtmConnectState.DISCONNECTED) {
                        connectState.emit(RtmConnectState.DISCONNECTED)
                    }
                    }
                    // Runs even when a newer engine exists and the resets above were skipped, so
                    // the caller is always told that the old engine is gone.
                    callback?.invoke()
                }
            }
            // Detaches the event listener from the old expansion first, then swaps in an
            // engine-less one, so later expansion() calls cannot reach the destroyed engine.
            expansion().setOnRtmEvent(null)
            expansionInstance = DefaultRtmClientExpansion(null, publisherStreamId)
        }
    }

    /**
     * Returns the instance held at call time. A caller that keeps the result across a create or
     * destroy still holds the older instance.
     */
    override fun expansion(): RtmEngine = expansionInstance

    /**
     * Rebuilt by every create with the new engine and publisherStreamId, and by destroy with no
     * engine, so it never acts on a destroyed engine.
     */
    private var expansionInstance: RtmEngine = DefaultRtmClientExpansion(engine, publisherStreamId)

    override fun login(roomId: String, channelConfig: RtmChannelConfig?, callback: ((Int, String?) -> Unit)?) {
        engine?.also {
            val me = user
            // Without a channel config the SDK's default ZegoRoomConfig is used unchanged. With
            // one, a null token falls back to the token already in the new config, or else to an
            // empty string.
            val config = ZegoRoomConfig()
            channelConfig?.let {
                config.maxMemberCount = channelConfig.maxMemberCount
                config.isUserStatusNotify = channelConfig.isUserStatusNotify
                config.token = channelConfig.token ?: (config.token ?: "")
                config.capabilityNegotiationTypes = channelConfig.capabilityNegotiationTypes
            }
            // The SDK's extended data reaches the caller as a string, and the callback is skipped
            // when none was given.
            it.loginRoom(roomId, me, config) { errorCode, extendedData -> callback?.invoke(errorCode, extendedData.toString()) }
        }

    }

    override fun logout(roomId: String, callback: ((Int, String?) -> Unit)?) {
        engine?.also {
            // When no engine exists, nothing is sent and the callback is never called.
            it.logoutRoom(roomId) { errorCode, extendedData -> callback?.invoke(errorCode, extendedData.toString()) }
        }
    }

    /**
     * Forwards the new token for one room to the current engine. It is a silent no-op when no
     * engine exists.
     */
    override fun renewToken(roomId: String, newToken: String) {
        engine?.also {
            it.renewToken(roomId, newToken)
        }
    }
}
