/*
 * Sends each video call event from the flow, one at a time, to a new CollectWithScope1Collector.
 */
package com.next.feature.live.call.internal

import app.asset2.VideoCallEvent
import kotlinx.coroutines.flow.Flow

/**
 * 当有视频邀请来了
 */
internal class CollectWithScope1(
    private val sourceFlow: Flow<VideoCallEvent>,
) {
    /**
     * Suspends until the source flow completes.
     */
    suspend fun run() {
        val action = CollectWithScope1Collector()
        return sourceFlow.collect(action)
    }
}
