/*
 * Holds startup timing fields. Constructing it stamps createdAt in wall-clock milliseconds and
 * registers StartupTimingCallbacks, given this tracker, with the application.
 */
package app.lifecycle;

import android.app.Application;

public final class LifecycleTracker {
    public boolean isForeground;

    public long lastStartTime;

    public long lastStopTime;

    public boolean isStarted;

    public final long createdAt = System.currentTimeMillis();

    public LifecycleTracker(Application application) {
        application.registerActivityLifecycleCallbacks(new StartupTimingCallbacks(this, application));
    }
}
