/*
 * Logs each CallState emission with the session's channel name and forwards the session and state
 * to eventListener.onCallStateChanged; the value is cast to CallState, so any other type throws
 * ClassCastException.
 */
package com.next.feature.live.call.internal

import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * [CallState] 状态流采集器：将状态变化转发给上层 [CallSessionEventListener]。
 *
 * 仅负责日志记录和事件派发。
 *
 * @param session 持有的 [CallSession] 引用，用于获取 channelId 和访问监听器
 */
internal class StateCollector<T>(private val session: CallSession) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as CallState
        getAppLog().logInfo(
            "CallSession",
            "onSessionStateChanged: roomId=${session.channelName} => ${state.name}"
        )
        session.eventListener.onCallStateChanged(session, state)
    }
}
