/*
 * Translates RTM client callbacks into changes on the shared CallSession: it writes the session's
 * mutable state flows, launches work on the session scope, drives preview, publishing and playback
 * through the RTM expansion, and forwards results to session.eventListener. A successful join
 * starts publishing and stores a 15-second timeout job in session.pendingJob. An active stream
 * update cancels that job and, while still connecting, moves the call to CALLING_ACCEPTED and
 * starts the call timer. Member updates clear invitation.isBot when the initiator appears.
 */
package com.next.feature.live.call.internal

import com.next.base.corelib.log.getAppLog
import com.next.base.rtm.RingtoneManager
import app.contract.RtmEventListener
import app.contract.RtmMember
import app.contract.RtmStreamInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [RtmEventListener] 实现：处理 RTM 事件，同步通话状态并转发给上层 [CallSessionEventListener]。
 *
 * @param session 持有的 [CallSession] 引用，用于读取/更新状态、启动协程
 */
internal class CallSessionRtmEventListener(
    private val session: CallSession
) : RtmEventListener {

    // ==================== 连接状态回调 ====================

    /** 加入频道回调：根据错误码决定是开始发布直播流还是通知加入失败 */
    override fun onJoinChannel(code: Int, message: String) {
        if (code == 0) {
            // 加入成功：设置视频镜像、启动预览和发布直播流
            session.rtmClient?.expansion()?.setVideoMirrorMode(session.sessionListener.initialMirrorMode)
            session.rtmClient?.expansion()?.startPreview(session.previewViewRef?.get())
            session.rtmClient?.expansion()?.startPublishing(session.invitation.callInfo.streamId)
            // 15 秒后仍在连接中则判定超时
            session.pendingJob = session.scope.launch {
                delay(15_000)
                if (session.mutableCallState.value == CallState.CALLING_CONNECTING) {
                    session.mutableCallState.value = CallState.CALLING_TIMEOUT
                    session.eventListener.onCallStartTimeChanged(session.invitation)
                }
            }
            session.eventListener.onVideoStateChanged(message, true)
        } else {
            session.eventListener.onVideoStateChanged(message, false)
        }
    }

    /** 连接丢失：无处理 */
    override fun onConnectionLost() {
    }

    /** 远端用户离线：无处理 */
    override fun onUserOffline() {
    }

    /** 离开频道回调：无特殊处理 */
    override fun onLeaveChannel() {}

    /** 重新加入回调：清除重连状态标记 */
    override fun onRejoin() {
        // A successful rejoin always ends the reconnecting state.
        session.mutableReconnecting.value = false
    }

    /** 被踢出回调：结束通话并通知上层 */
    override fun onKickOut(code: Int, message: String) {
        // The state becomes CALL_KICK_OUT before hangUp runs, and the repository hang-up result is
        // discarded through getOrNull.
        session.scope.launch {
            session.mutableCallState.value = CallState.CALL_KICK_OUT
            session.hangUp(null, false)
            MediaCallInvitationManager.repo.hangUpWithDefaults(session.invitation.initiator.uid, session.channelName)
                .getOrNull()
            session.eventListener.onCallProgress(session.invitation, code)
        }
    }

    // ==================== 流服务器信息回调 ====================

    /** 频道流更新：有流时开始拉流播放，否则停止播放 */
    override fun onChannelStreamUpdate(isActived: Boolean, streams: List<RtmStreamInfo>) {
        if (isActived) {
            // 对方已接受通话：将状态从 CONNECTING 变为 ACCEPTED
            if (session.mutableCallState.value == CallState.CALLING_CONNECTING) {
                // isBot is set true when a stream arrives while connecting; onChannelMemberUpdate
                // sets it back to false if the initiator later appears as a member.
                session.invitation.isBot = true
                session.scope.launch {
                    session.mutableCallState.value = CallState.CALLING_ACCEPTED
                    RingtoneManager.stop()
                    session.callTimer.startTimer()

                    // Exceptions from the listener are swallowed, so a failing callback ends the
                    // launched block quietly after the timer has already started.
                    try {
                        session.eventListener.onCallInvited(session.invitation)
                    } catch (_: Exception) {
                    }
                }
            }

            session.pendingJob?.cancel()
            session.pendingJob = null
            val primaryStream = streams[0]
            // The first stream is adopted only when no target stream is set, so an existing
            // targetStreamId is kept through later updates.
            if (session.invitation.callInfo.targetStreamId.isNullOrEmpty()) {
                session.invitation.callInfo.apply { targetStreamId = primaryStream.streamId }
                getAppLog().logInfo(
                    "CallSession",
                    "Start playing stream => ${primaryStream.streamId}"
                )
            }
            session.textureViewRef?.get()?.let {
                session.rtmClient?.expansion()?.startPlaying(session.invitation.callInfo.targetStreamId, it)
            }
        } else {
            session.invitation.callInfo.targetStreamId
                ?.let { session.rtmClient?.expansion()?.stopPlaying(it) }
        }
    }

    /** 频道成员更新：逐个通知成员变化，发起方在列表中时更新邀请标记 */
    override fun onChannelMemberUpdate(streamId: String, isActived: Boolean, members: List<RtmMember>) {
        if (isActived) {
            // Every member, initiator or not, is forwarded through onTokenRequired. Matching the
            // initiator also triggers onChannelMemberUpdateInternal, but only while still
            // connecting.
            members.forEach { member ->
                if (member.userId == session.invitation.initiator.imUid) {
                    session.invitation.let {
                        it.isBot = false
                    }
                    if (session.mutableCallState.value == CallState.CALLING_CONNECTING) {
                        session.scope.launch {
                            session.onChannelMemberUpdateInternal()
                        }
                    }
                }
                session.eventListener.onTokenRequired(streamId, isActived, member)
            }
        } else {
            members.forEach {
                session.eventListener.onTokenRequired(streamId, isActived, it)
            }
        }
    }

    /** 本地流状态变化：通知本地音视频状态发生变更 */
    override fun onLocalStatus(streamId: String, isActived: Boolean, isMuted: Boolean) {
        session.eventListener.onCallJoinResult(isActived, streamId, isMuted)
    }

    /** 获得用户加入：更新在线状态标记 */
    override fun onUserJoined() {
        session.mutableRemoteMuted.value = true
    }

    /** 获得用户离开：无处理 */
    override fun onUserLeaved() {
    }
}
