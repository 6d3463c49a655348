/*
 * Collects the video call event flow with a new CollectWithScope4Collector, suspending until the
 * flow completes.
 */
package com.next.feature.live.call.internal

import app.asset2.VideoCallEvent
import kotlinx.coroutines.flow.Flow

internal class CollectWithScope4(private val sourceFlow: Flow<VideoCallEvent>,) {
    suspend fun run() {
        return sourceFlow.collect(CollectWithScope4Collector())
    }

}
