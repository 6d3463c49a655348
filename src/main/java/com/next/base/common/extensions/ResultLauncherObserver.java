/*
 * Lifecycle observer that holds one ActivityResultLauncher. Once added to an owner's lifecycle, it
 * ties the launcher's unregister call to that owner's destruction; its five other callbacks are
 * empty overrides of the interface's default methods.
 */
package com.next.base.common.extensions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResultLauncherObserver implements DefaultLifecycleObserver {
    public final ActivityResultLauncher<?> launcher;

    public ResultLauncherObserver(ActivityResultLauncher<?> launcher) {
        this.launcher = launcher;
    }

    /**
     * Unregisters the launcher once its owner is destroyed; the other lifecycle events are
     * ignored.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.launcher.unregister();
    }

    @Override
    public final void onCreate(LifecycleOwner g) {

    }

    @Override
    public final void onResume(LifecycleOwner g) {

    }

    @Override
    public final void onStart(LifecycleOwner g) {

    }

    @Override
    public final void onStop(LifecycleOwner g) {

    }

    @Override
    public final void onPause(LifecycleOwner g) {

    }
}
