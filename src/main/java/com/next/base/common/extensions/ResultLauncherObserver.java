package com.next.base.common.extensions;

import androidx.lifecycle.AZ;
import androidx.lifecycle.LifecycleOwner;

public final class ResultLauncherObserver implements AZ {
    public final androidx.activity.result.sx<?> launcher;

    public ResultLauncherObserver(androidx.activity.result.sx<?> launcher) {
        this.launcher = launcher;
    }

    /**
     * Calls dA on the launcher once its owner is destroyed; the other lifecycle events are
     * ignored.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.launcher.dA();
    }

    @Override
    public final void Fg() {

    }

    @Override
    public final void aJg() {

    }

    @Override
    public final void onStart(LifecycleOwner g) {

    }

    @Override
    public final void onStop(LifecycleOwner g) {

    }

    @Override
    public final void wO() {

    }
}
