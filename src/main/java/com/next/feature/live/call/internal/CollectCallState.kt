package com.next.feature.live.call.internal

/**
 * 监听 [CallState] 状态流变化，透传给上层 [CallSession.eventListener]。
 *
 * 每次 [CallState] 发生变化时都会触发 [CallSessionEventListener.onCallStateChanged] 回调。
 */
internal suspend fun CallSession.collectCallState() {
    // Suspends while callState emits. Cancel the calling coroutine to stop forwarding.
    callState.collect(StateCollector(this@collectCallState))
}
