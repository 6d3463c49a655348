/*
 * Each run call collects the video call event flow with a fresh CollectWithScope2Collector and
 * suspends until the flow ends.
 */
package com.next.feature.live.call.internal

import app.asset2.VideoCallEvent
import kotlinx.coroutines.flow.Flow

/**
 * 当有视频邀请来了
 */
internal class CollectWithScope2(
    private val sourceFlow: Flow<VideoCallEvent>,
) {

    suspend fun run() {
        return sourceFlow.collect(
            CollectWithScope2Collector()
        )
    }
}
