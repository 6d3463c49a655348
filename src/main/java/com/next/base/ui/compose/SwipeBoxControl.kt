/*
 * Lets callers request one of five swipe positions and hands each request to callbacks. Each
 * public request launches a coroutine in the given scope that emits a SwipeState into a shared
 * flow, and handleControlEvents starts a collector that turns those states into callbacks.
 */
package com.next.base.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SwipeBoxControl(private val scope: CoroutineScope) {

    /**
     * With no replay or buffer, emit waits until collectors take the value, and states sent before
     * handleControlEvents runs are lost.
     */
    val state = MutableSharedFlow<SwipeState>()

    fun center(){
        scope.launch {
            emitCenter()
        }
    }

    fun start() {
        scope.launch {
            emitStart()
        }
    }

    fun startFill() {
        scope.launch {
            emitStartFill()
        }
    }

    fun end() {
        scope.launch {
            emitEnd()
        }
    }

    fun endFill() {
        scope.launch {
            emitEndFill()
        }
    }

    private suspend fun emitStart() {
        state.emit(SwipeState.StartState)
    }

    private suspend fun emitStartFill() {
        state.emit(SwipeState.StartFillState)
    }
    
    private suspend fun emitCenter(){
        state.emit(SwipeState.CenterState)
    }

    private suspend fun emitEnd() {
        state.emit(SwipeState.EndState)
    }

    private suspend fun emitEndFill() {
        state.emit(SwipeState.EndFillState)
    }

    /**
     * Each call adds another collector, so calling it twice runs the callbacks twice for each
     * state.
     */
    fun handleControlEvents(
        onStart: () -> Unit = {},
        onStartFill: () -> Unit = {},
        onCenter: () -> Unit = {},
        onEnd: () -> Unit = {},
        onEndFill: () -> Unit = {}
    ){
        // Only the last event of a burst within 100 ms reaches the callbacks.
        scope.launch {
            state.debounce(100).collect(StateCollector(onStart, onStartFill, onCenter, onEnd, onEndFill))
        }
    }

    sealed class SwipeState{
        object StartState : SwipeState()
        object StartFillState : SwipeState()
        object CenterState : SwipeState()
        object EndState : SwipeState()
        object EndFillState : SwipeState()
    }
}
