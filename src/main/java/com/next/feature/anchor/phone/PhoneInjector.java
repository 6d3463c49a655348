/*
 * Runs the one-time injection step for a PhoneBaseActivity when its context becomes available: it
 * marks the activity injected, gets its component as a PhoneEntryPoint and calls onLoad.
 */
package com.next.feature.anchor.phone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.PhoneBindingActivity;
import com.next.app.PhoneEntryPoint;

public final class PhoneInjector implements OnContextAvailableListener {
    public final PhoneBaseActivity activity;

    public PhoneInjector(PhoneBaseActivity phoneBaseActivity) {
        this.activity = phoneBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PhoneBaseActivity phoneBaseActivity = this.activity;
        if (phoneBaseActivity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so if the cast or onLoad throws, the
        // activity stays marked and later callbacks skip it.
        phoneBaseActivity.injected = true;
        PhoneEntryPoint entryPoint = (PhoneEntryPoint) phoneBaseActivity.generatedComponent();
        // checks the concrete activity type
        PhoneBindingActivity phoneBindingActivity = (PhoneBindingActivity) phoneBaseActivity;
        entryPoint.onLoad();
    }
}
