/*
 * Holds a set of callbacks and runs each of them on every notifyListeners call, and requires that
 * call to come from the main thread.
 */
package app.viewmodel.core;

import android.os.Looper;

import app.callback.ActionCallback;
import retained.LifecycleListener;
import app.util4.AppHelper;

import java.util.HashSet;

public final class ListenerNotifier implements LifecycleListener {
    public final HashSet listeners = new HashSet<>();

    // runs on the main thread (called from ViewModel.onCleared()).
    public final void notifyListeners() {
        // The main looper's thread is cached in a shared static the first time, and later calls
        // compare against that cached thread.
        if (AppHelper.runnerThread == null) {
            AppHelper.runnerThread = Looper.getMainLooper().getThread();
        }
        // A call from any other thread throws before any callback runs.
        if (Thread.currentThread() != AppHelper.runnerThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // HashSet order is unspecified, so callbacks run in no fixed order; adding the same
        // callback twice has no effect.
        for (ActionCallback callback : (HashSet<ActionCallback>) listeners) {
            callback.execute();
        }
    }
}
