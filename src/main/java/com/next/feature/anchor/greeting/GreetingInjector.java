/*
 * Runs the one-time injection step for a GreetingBaseActivity when its context becomes available:
 * it marks the activity injected, gets its component as a GreetingEntryPoint and calls onLaunch.
 */
package com.next.feature.anchor.greeting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.GreetingEntryPoint;
import com.next.app.GreetingSettingsActivity;

public final class GreetingInjector implements OnContextAvailableListener {
    public final GreetingBaseActivity activity;

    public GreetingInjector(GreetingBaseActivity greetingBaseActivity) {
        this.activity = greetingBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GreetingBaseActivity greetingBaseActivity = this.activity;
        if (greetingBaseActivity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so if the cast or onLaunch throws, the
        // activity stays marked and later callbacks skip it.
        greetingBaseActivity.injected = true;
        GreetingEntryPoint entryPoint = (GreetingEntryPoint) greetingBaseActivity.generatedComponent();
        // checks the concrete activity type
        GreetingSettingsActivity greetingSettingsActivity = (GreetingSettingsActivity) greetingBaseActivity;
        entryPoint.onLaunch();
    }
}
