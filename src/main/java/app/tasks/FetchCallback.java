/*
 * Task continuation run after a remote-config fetch that records the outcome through the fetch
 * handler's metadata object. It also serves as a PixelSize listener event.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

public final class FetchCallback implements util.ListenerNotifier.Event, events.EventRegistry.Listener, Continuation {
    public final Object fetchHandler;
    public final Object fetchTime;

    public FetchCallback(Object fetchHandler, Object fetchTime) {
        this.fetchHandler = fetchHandler;
        this.fetchTime = fetchTime;
    }

    @Override
    public final void invoke(Object instance) {
        ((PixelSize) instance).onFetchEvent();
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.fetchHandler;
        Date fetchTime = (Date) this.fetchTime;
        int[] values = ConfigFetchHandler.Fg;
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.fi wO = fetchHandler.wO;
            Object lock;
            lock = wO.dA;
            // The status and fetch-time writes happen while holding wO.dA, so other updates
            // synchronized on that lock cannot interleave with them.
            synchronized (lock) {
                wO.d.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            // A failed task with a null exception records nothing. A throttling exception takes
            // the wO() path, and any other exception takes the rg() path.
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    fetchHandler.wO.wO();
                } else {
                    fetchHandler.wO.rg();
                }
            }
        }
        // The original task is returned unchanged, so the next step in the chain sees the same
        // result or failure.
        return task;
    }
}
