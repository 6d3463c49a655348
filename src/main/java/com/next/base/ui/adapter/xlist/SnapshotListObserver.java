package com.next.base.ui.adapter.xlist;

import androidx.lifecycle.AZ;
import androidx.lifecycle.LifecycleOwner;

import com.next.base.ui.adapter.AdapterUpdater;

/**
 * Lifecycle observer that detaches the updater from the snapshot list when the owner is destroyed.
 * Every other lifecycle callback, including onStop, is left empty.
 */
public final class SnapshotListObserver implements AZ {
    public final XSnapshotList<Object> snapshotList;
    public final AdapterUpdater<Object> updater;

    public SnapshotListObserver(XSnapshotList<Object> xSnapshotList, AdapterUpdater<Object> adapterUpdater) {
        this.snapshotList = xSnapshotList;
        this.updater = adapterUpdater;
    }

    @Override
    public final void Fg() {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void aJg() {
    }

    @Override
    public final void wO() {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Stop delivering list updates once the owner is destroyed.
        this.snapshotList.observers.remove(this.updater);
    }
}
