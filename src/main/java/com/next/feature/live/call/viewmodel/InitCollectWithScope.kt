package com.next.feature.live.call.viewmodel

import kotlinx.coroutines.flow.Flow

internal class InitCollectWithScope(
    private val flow: Flow<Long>
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        // The values are only drained, nothing is done with them
        flow.collect {
        }
    }
}
