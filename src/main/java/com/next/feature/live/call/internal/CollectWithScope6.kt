/*
 * Collects the video call event flow with a new CollectWithScope6Collector, suspending until the
 * flow completes.
 */
package com.next.feature.live.call.internal

import app.asset2.VideoCallEvent
import kotlinx.coroutines.flow.Flow

internal class CollectWithScope6(private val sourceFlow: Flow<VideoCallEvent>,) {

    suspend fun run() {
        return sourceFlow.collect(CollectWithScope6Collector())
    }
}
