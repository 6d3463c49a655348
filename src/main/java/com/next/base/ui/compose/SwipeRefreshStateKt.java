/*
 * Composable factories for SwipeRefreshState. rememberSwipeRefreshState keeps one state per call
 * site and builds a new one when the initial flag or the callback changes. The flow variant seeds
 * that state from a StateFlow's current value and starts an effect keyed on it.
 */
package com.next.base.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.aLi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class SwipeRefreshStateKt {
    /**
     * Starts from the flow's current value when composed. The effect, keyed on the returned state,
     * then keeps following later values for as long as it stays composed.
     */
    public static final SwipeRefreshState rememberSwipeRefreshStateFromFlow(StateFlowImpl stateFlowImpl, Function0 function0, Composer composer) {
        composer.ayX(1654323835);
        // The flow's current value acts as a key. If this composes again after the value changed,
        // a new state is built and the effect keyed on it restarts.
        SwipeRefreshState rememberSwipeRefreshState = rememberSwipeRefreshState(((Boolean) stateFlowImpl.getValue()).booleanValue(), function0, composer);
        aLi.iO(rememberSwipeRefreshState, new SwipeRefreshLayoutKt$collectAsSwipeRefreshState$1(stateFlowImpl, rememberSwipeRefreshState, null), composer);
        composer.bpg();
        return rememberSwipeRefreshState;
    }

    public static final SwipeRefreshState rememberSwipeRefreshState(boolean z, Function0 function0, Composer composer) {
        composer.ayX(-1528136709);
        Boolean valueOf = Boolean.valueOf(z);
        composer.ayX(511388516);
        // The non-short-circuit | checks both arguments every time. Because the flag is a key,
        // passing false and then true yields a fresh state that starts refreshing.
        boolean changed = composer.buO(valueOf) | composer.buO(function0);
        Object remembered = composer.aJg();
        if (changed || remembered == Composer.cs.d) {
            remembered = new SwipeRefreshState(function0, z);
            composer.ahg(remembered);
        }
        composer.bpg();
        SwipeRefreshState swipeRefreshState = (SwipeRefreshState) remembered;
        composer.bpg();
        return swipeRefreshState;
    }
}
