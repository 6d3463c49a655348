/*
 * Holds a refreshing flag in Compose snapshot state together with the refresh callback. Repeated
 * refresh requests made while the flag is set invoke the callback only once.
 */
package com.next.base.ui.compose;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeRefreshState {
    public final Function0<Unit> onRefresh;
    public final MutableState<Boolean> refreshingState;

    public SwipeRefreshState(Function0 function0, boolean z) {
        this.onRefresh = function0;
        this.refreshingState = SnapshotStateKt.mutableStateOf(z, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isRefreshing() {
        return ((Boolean) this.refreshingState.getValue()).booleanValue();
    }

    public final void refresh() {
        MutableState<Boolean> state = this.refreshingState;
        if (((Boolean) state.getValue()).booleanValue()) {
            return;
        }
        // The flag is set before onRefresh runs, so a refresh call made from inside the callback
        // returns early. Nothing in this class clears the flag.
        state.setValue(Boolean.TRUE);
        this.onRefresh.invoke();
    }
}
