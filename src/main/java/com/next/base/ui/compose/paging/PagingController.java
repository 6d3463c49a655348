/*
 * Gates a paging load callback behind a Compose-observable load state. The state starts at
 * PENDING; load runs onLoad only from PENDING, moving to LOADING first, and reset puts it back to
 * PENDING. EMPTY, NO_MORE and ERROR are reached only by writing the public loadState directly.
 */
package com.next.base.ui.compose.paging;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class PagingController {
    public final boolean enabled;
    public final Function0<Unit> onLoad;
    public final MutableState<LoadState> loadState;
    public final MutableState<LoadState> loadStateAlias;

    public enum LoadState {
        EMPTY,
        PENDING,
        LOADING,
        NO_MORE,
        ERROR
    }

    public PagingController(Function0 onLoad, boolean enabled) {
        this.enabled = enabled;
        this.onLoad = onLoad;
        // Starting at PENDING lets the first load call run at once; structural equality means
        // writing an equal value does not notify readers.
        this.loadState = SnapshotStateKt.mutableStateOf(LoadState.PENDING, SnapshotStateKt.structuralEqualityPolicy());
        // Both fields refer to the same state object, so writes through either are seen through
        // the other.
        this.loadStateAlias = this.loadState;
    }

    public final void reset() {
        LoadState loadState = LoadState.PENDING;
        MutableState<LoadState> state = this.loadState;
        // Reset is a no-op when already PENDING.
        if (state.getValue() != loadState) {
            state.setValue(loadState);
        }
    }

    public final void load() {
        MutableState<LoadState> state = this.loadState;
        if (state.getValue() != LoadState.PENDING) {
            return;
        }
        // LOADING is set before onLoad runs, so any load call made during or after the callback
        // returns early until the state is set back to PENDING; onLoad thus fires once per PENDING
        // period.
        state.setValue(LoadState.LOADING);
        this.onLoad.invoke();
    }
}
