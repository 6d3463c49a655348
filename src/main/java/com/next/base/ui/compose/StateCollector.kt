/*
 * Routes each swipe state emitted into a flow to the matching one of five callbacks;
 * SwipeBoxControl uses it to collect its debounced state flow.
 */
package com.next.base.ui.compose

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val onStart: () -> Unit,
    private val onStartFill: () -> Unit,
    private val onCenter: () -> Unit,
    private val onEnd: () -> Unit,
    private val onEndFill: () -> Unit
) : FlowCollector<SwipeBoxControl.SwipeState> {
    /**
     * The when covers every SwipeState subclass, so a new subclass needs a branch here; callbacks
     * run in the collecting coroutine.
     */
    override suspend fun emit(value: SwipeBoxControl.SwipeState) {
        when (value) {
            SwipeBoxControl.SwipeState.StartState -> {
                onStart()
            }
            SwipeBoxControl.SwipeState.StartFillState -> {
                onStartFill()
            }
            SwipeBoxControl.SwipeState.CenterState -> {
                onCenter()
            }
            SwipeBoxControl.SwipeState.EndState -> {
                onEnd()
            }
            SwipeBoxControl.SwipeState.EndFillState -> {
                onEndFill()
            }
        }
    }

}
