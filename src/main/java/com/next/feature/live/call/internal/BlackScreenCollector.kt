/*
 * Reacts to each call-state emission by its ordinal. At ordinal 4 on a video call, it replaces the
 * session's detector with a new one bound to the texture view and starts it if the device supports
 * it. At ordinals 5 to 10, 12 and 13, it stops the current detector. registerBlackScreenListener
 * suspends while it collects the session's callState.
 */
package com.next.feature.live.call.internal

import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 监听通话状态变化，按 [CallState] 序号启动或停止黑屏检测器。
 *
 * 序号为 4 的状态下，若为视频通话，则以 [CallSession.textureViewRef] 中的画面
 * 创建并启动 [BlackScreenDetector]；序号为 5~10、12、13 的状态下停止检测器。
 */
private class BlackScreenCollector<T>(private val session: CallSession) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast assumes every emitted value is a CallState; any other type throws
        // ClassCastException.
        when ((value as CallState).ordinal) {
            5, 6, 7, 8, 9, 10, 12, 13 -> {
                session.blackScreenDetector?.stop()
            }

            4 -> {
                if (session.invitation.isVideoCall()) {
                    // Stopping the previous detector first keeps a repeated ordinal-4 emission
                    // from leaving an earlier, no longer referenced detector running.
                    session.blackScreenDetector?.stop()
                    val detector = BlackScreenDetector(session.textureViewRef?.get())
                    session.blackScreenDetector = detector
                    if (!detector.isSupported.value) {
                        getAppLog().logWarning(
                            "BlackScreenDetector",
                            "Black screen detection not supported on this device"
                        )
                    } else {
                        detector.start()

                        getAppLog().logInfo("BlackScreenDetector", "Black screen detection started")
                    }
                }
            }
        }
    }
}

/**
 * 注册黑屏检测：收集 [CallSession.callState] 以启动/停止 [BlackScreenDetector]。
 */
internal suspend fun CallSession.registerBlackScreenListener() {
    callState.collect(BlackScreenCollector(this@registerBlackScreenListener))
}
