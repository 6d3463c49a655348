/*
 * Keeps a process-wide record of live activities and relays each activity lifecycle event to
 * listeners, through lifecycleCallbacks once that object is registered with an Application. Create
 * and destroy events reach listeners first and then update activityStack; other events are only
 * relayed.
 */
package com.next.base.common.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashSet;

import kotlin.collections.ArrayDeque;

/** Keeps a stack of created activities and forwards lifecycle callbacks to registered listeners. */
public final class ActivityTracker {

    /**
     * Never assigned in this class, so getApplication returns null until other code sets it.
     */
    public static Application application;
    /**
     * Newest first: creating A then B gives [B, A], and destroying A then leaves [B].
     */
    public static final ArrayDeque<Activity> activityStack = new ArrayDeque<>();
    /**
     * Notified in insertion order; adding the same listener twice keeps one entry.
     */
    public static final LinkedHashSet<ActivityListener> listeners = new LinkedHashSet<>();

    /** 监听Activity生命周期的回调 */
    public abstract static class ActivityListener extends ActivityCallbacksBase {}

    public static void addListener(ActivityListener listener) { listeners.add(listener); }

    /**
     * Returns the live deque, not a copy.
     */
    public static ArrayDeque<Activity> getActivityStack() { return activityStack; }

    public static Application getApplication() { return application; }

    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Listeners run before the push, so the new activity is not yet in activityStack;
            // adding a listener during this loop throws ConcurrentModificationException because
            // the set is iterated directly.
            for (ActivityListener listener : listeners) {
                listener.onActivityCreated(activity, savedInstanceState);
            }
            activityStack.addFirst(activity);
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            for (ActivityListener listener : listeners) {
                listener.onActivityDestroyed(activity);
            }
            // Removes the first matching entry only after listeners ran, so they still find the
            // destroyed activity on the stack.
            activityStack.remove(activity);
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            for (ActivityListener listener : listeners) {
                listener.onActivityPaused(activity);
            }
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            for (ActivityListener listener : listeners) {
                listener.onActivityResumed(activity);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            for (ActivityListener listener : listeners) {
                listener.onActivitySaveInstanceState(activity, outState);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            for (ActivityListener listener : listeners) {
                listener.onActivityStarted(activity);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            for (ActivityListener listener : listeners) {
                listener.onActivityStopped(activity);
            }
        }
    };
}
