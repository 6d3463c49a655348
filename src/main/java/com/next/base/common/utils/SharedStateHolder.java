/*
 * Exposes two shared boolean flows: network online state from NetworkState, and app foreground
 * state derived from TopActivity.
 */
package com.next.base.common.utils;

import com.next.app.nettier.utils.NetworkState;
import com.next.base.common.activity.TopActivity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SharedStateHolder {
    /**
     * This is the same StateFlow instance as NetworkState.isOnline, so collectors see its current
     * value and later updates.
     */
    public static final StateFlow<Boolean> flow = NetworkState.isOnline;

    /**
     * True while the app is in the foreground: TopActivity.isStopped inverted.
     */
    public static final Flow<Boolean> appLifecycleObserverFlow =
            FlowKt.map(TopActivity.INSTANCE.isStopped(), (stopped, continuation) -> !stopped);
}
