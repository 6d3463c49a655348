/*
 * Lifecycle observer that takes an adapter updater out of a snapshot list's observers collection
 * when the lifecycle owner is destroyed. Every other lifecycle callback does nothing, and the
 * class never adds the updater itself, so it only undoes a registration.
 */
package com.next.base.ui.adapter.xlist;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.next.base.ui.adapter.AdapterUpdater;

public final class SnapshotListObserver implements DefaultLifecycleObserver {
    public final XSnapshotList<?> snapshotList;
    /**
     * This must be the same object that sits in snapshotList.observers, or the removal in
     * onDestroy finds nothing to remove.
     */
    public final AdapterUpdater<?> updater;

    public SnapshotListObserver(XSnapshotList<?> xSnapshotList, AdapterUpdater<?> adapterUpdater) {
        this.snapshotList = xSnapshotList;
        this.updater = adapterUpdater;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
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
