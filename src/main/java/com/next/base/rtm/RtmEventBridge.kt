/*
 * Bridges RTM engine callbacks to one event listener: each internal handler forwards its
 * arguments, or only a signal, to the onRtmEvent listener reached through expansion(), and the
 * call is skipped when that listener is null. Subclasses supply the log tag and the flows that
 * expose connect, engine, player and publisher state and the token, reconnect and other-login
 * events. The only state kept here is the list of joined channel ids, which join and leave update
 * before the listener is told.
 */
package com.next.base.rtm

import app.contract.RtmClient
import app.contract.RtmMember
import app.contract.RtmStreamInfo
import app.locator.ServiceRegistry
import com.next.app.common.host.HostLogger
import com.next.base.mediator.isp.RtmChannelState
import com.next.base.mediator.isp.RtmConnectState
import com.next.base.mediator.isp.RtmEngineState
import com.next.base.mediator.isp.RtmPlayerState
import com.next.base.mediator.isp.RtmPublisherState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

abstract class RtmEventBridge : RtmClient {
    // 当前加入的房间列表
    private val currentChannels = mutableListOf<String?>()

    abstract val logTag: String

    /**
     * Looked up in the service registry on every read, not cached; throws IllegalStateException
     * when no HostLogger is registered.
     */
    val logger: HostLogger
        get() = ServiceRegistry.instance.getService(HostLogger::class.java)
            ?: error("Need impl ${HostLogger::class.java.simpleName} interface")

    // --- 公共状态暴露 (供子类访问/实现) ---
    abstract val connectState: MutableStateFlow<RtmConnectState>
    abstract val engineState: MutableStateFlow<RtmEngineState>
    abstract val playerState: MutableStateFlow<RtmPlayerState>
    abstract val publisherState: MutableStateFlow<RtmPublisherState>

    /**
     * Unlike the StateFlows above, these carry events; whether a late collector sees a past
     * emission depends on how the subclass builds them.
     */
    abstract val tokenWillExpire: MutableSharedFlow<Boolean>
    abstract val tokenExpired: MutableSharedFlow<Boolean>
    abstract val reconnectSuccess: MutableSharedFlow<Boolean>
    abstract val otherUserLogin: MutableSharedFlow<Boolean>

    /**
     * Joining a channel that is already listed keeps one entry but still reports onJoinChannel
     * again.
     */
    internal fun joinRtmChannel(channelId: String?, code: Int = 0, extra: JSONObject? = null) {
        if (!currentChannels.contains(channelId)) {
            currentChannels.add(channelId)
        }
        expansion().onRtmEvent?.onJoinChannel(code, channelId)
    }

    internal fun leaveRtmChannel(channelId: String?, code: Int = 0, extra: JSONObject? = null) {
        // remove drops only the first matching entry; leaving an id that was never joined still
        // reports onLeaveChannel.
        if (currentChannels.contains(channelId)) {
            currentChannels.remove(channelId)
        }
        expansion().onRtmEvent?.onLeaveChannel()
    }


    /** 处理踢出房间回调 **/
    internal fun handleChannelKickOut(channelId: String?, code: Int = 0, extra: JSONObject? = null) {
        expansion().onRtmEvent?.onKickOut(code, channelId)
    }

    /** 处理房间网络质量变化 **/
    internal fun handleChannelUserNetworkBad(
        isNetworkBad: Boolean,
        uid: String?,
        isViewer: Boolean,
    ) {
        expansion().onRtmEvent?.onLocalStatus(uid, isNetworkBad, isViewer)
    }

    /** 处理音频状态变更 **/
    internal fun handlePlayerAudioStateChange(channelId: String?) {
        expansion().onRtmEvent?.onUserJoined()
    }

    /** 处理视频状态变更 **/
    internal fun handlePlayerVideoStateChange(channelId: String?) {
        expansion().onRtmEvent?.onRejoin()
    }

    /** 更新频道成员 **/
    internal fun updateChannelMember(channelId: String?, isJoin: Boolean, members: List<RtmMember>) {
        expansion().onRtmEvent?.onChannelMemberUpdate(channelId, isJoin, members)
    }

    internal fun updateStreamChannel(
        channelId: String?,
        networkType: Boolean,
        streamList: List<RtmStreamInfo>,
    ) {
        expansion().onRtmEvent?.onChannelStreamUpdate(networkType, streamList)
    }

    internal fun updateStateChannel(channelId: String?, state: RtmChannelState, code: Int) {
        expansion().onRtmEvent?.onConnectionLost()
    }

    internal fun updatePlayerState(channelId: String?, state: RtmPlayerState, code: Int = 0, extra: JSONObject? = null) {
        expansion().onRtmEvent?.onUserLeaved()
    }

    internal fun updatePublisherState(
        channelId: String?,
        state: RtmPublisherState,
        code: Int = 0,
        extra: JSONObject? = null,
    ) {
        expansion().onRtmEvent?.onUserOffline()
    }
}
