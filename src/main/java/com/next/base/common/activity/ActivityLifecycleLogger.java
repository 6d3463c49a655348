/*
 * Logs each activity lifecycle event it receives at info level under one fixed tag, appending the
 * activity's toString. As an ActivityTracker listener, it receives events when ActivityTracker's
 * lifecycle callbacks dispatch them to it.
 */
package com.next.base.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public final class ActivityLifecycleLogger extends ActivityTracker.ActivityListener {

    /**
     * Single shared instance; it logs nothing until added with ActivityTracker.addListener, whose
     * set ignores a repeated add of it.
     */
    public static final ActivityLifecycleLogger INSTANCE = new ActivityLifecycleLogger();

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.i("ActivityLifecycleLogger", "onActivityCreated " + activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Log.i("ActivityLifecycleLogger", "onActivityDestroyed " + activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Log.i("ActivityLifecycleLogger", "onActivityPaused " + activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Log.i("ActivityLifecycleLogger", "onActivityResumed " + activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Only the activity is logged; the contents of outState are not read.
        Log.i("ActivityLifecycleLogger", "onActivitySaveInstanceState " + activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Log.i("ActivityLifecycleLogger", "onActivityStarted " + activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Log.i("ActivityLifecycleLogger", "onActivityStopped " + activity);
    }
}
