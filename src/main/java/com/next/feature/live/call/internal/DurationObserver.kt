/*
 * Pipes the session's startTime flow into DurationCollector, which stores it as callTimestamp.
 */
package com.next.feature.live.call.internal

/**
 * 通话时长实时观察器
 */
internal class DurationObserver(
    private val session: CallSession,
){

    /**
     * 启动观察
     */
    suspend operator fun invoke() {
        session.startTime.collect(DurationCollector)
    }
}
