/*
 * Collects the video call event flow with collectLatest, which cancels unfinished handling of an
 * event once a newer event arrives.
 */
package com.next.feature.live.call.internal

import app.asset2.VideoCallEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class CollectLastWithScope2(
    private val sourceFlow: Flow<VideoCallEvent>,
) {
    suspend fun run() {
        val collector = CollectLastWithScope2Action()
        sourceFlow.collectLatest(collector)
    }
}
