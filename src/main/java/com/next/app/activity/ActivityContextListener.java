/*
 * Runs an activity's one-time injection when its context becomes available, using the component
 * that InjectableActivity.get supplies.
 */
package com.next.app.activity;

import android.content.Context;

import com.next.app.RefreshListener;
import com.next.app.SplashActivity;

import contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // The flag is set before injecting, so a later context-available event on the same
        // activity does nothing.
        if(!activity.injected) {
            activity.injected = true;
            RefreshListener listener = (RefreshListener) activity.get();
            // This cast throws ClassCastException for any owner that is not a SplashActivity, so
            // the listener expects SplashActivity owners.
            SplashActivity appActivity = (SplashActivity) activity;
            listener.onRefresh2();
        }
    }
}
