/*
 * Collects the video call event flow with a new CollectWithScope5Collector, suspending until the
 * flow completes.
 */
package com.next.feature.live.call.internal

import app.asset2.VideoCallEvent
import kotlinx.coroutines.flow.Flow

internal class CollectWithScope5(private val sourceFlow: Flow<VideoCallEvent>,) {

    suspend fun run() {
        return sourceFlow.collect(CollectWithScope5Collector())
    }
}
