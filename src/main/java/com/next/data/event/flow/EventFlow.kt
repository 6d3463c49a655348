/*
 * A Flow whose events pass through one MutableSharedFlow with the given replay. emit and post
 * launch the emission on a MainScope shared by every instance, so callers never suspend.
 */
package com.next.data.event.flow

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class EventFlow<out Event>(replay: Int) : Flow<Event> {

    companion object {
        private val scope = MainScope()
    }

    /**
     * The one extra buffer slot lets an emission finish before slow collectors take it; once the
     * buffer is full, the launched coroutine suspends.
     */
    private val sharedFlow = MutableSharedFlow<@UnsafeVariance Event>(replay, 1)

    override suspend fun collect(collector: FlowCollector<Event>) {
        sharedFlow.collect(collector)
    }

    // Emits on the shared scope so callers do not have to suspend
    fun emit(event: @UnsafeVariance Event) = scope.launch {
        sharedFlow.emit(event)
    }

    fun post(event: @UnsafeVariance Event) = emit(event)
}
