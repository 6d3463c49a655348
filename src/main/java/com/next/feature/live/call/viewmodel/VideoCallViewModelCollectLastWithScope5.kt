/*
 * Hands each flow value and the model to emitLastValue; collectLatest cancels unfinished handling
 * when a newer value arrives.
 */
package com.next.feature.live.call.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoCallViewModel.collectLastWithScope5(
    flow: Flow<Any?>,
    model: VideoCallViewModel
) {
    flow.collectLatest {
        emitLastValue<Any?>(model, it)
    }
}
