package com.next.feature.account.phone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.PhoneCallback;
import com.next.app.PhoneLoginActivity;

// Runs member injection once, when the activity's context first becomes available.
public final class PhoneInjectionListener implements OnContextAvailableListener {
    public final PhoneBaseActivity activity;

    public PhoneInjectionListener(PhoneBaseActivity phoneBaseActivity) {
        this.activity = phoneBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PhoneBaseActivity phoneBaseActivity = this.activity;
        // The injected flag limits the callback to one call per activity instance, however often
        // this listener fires.
        if (!phoneBaseActivity.injected) {
            phoneBaseActivity.injected = true;
            // Both casts throw ClassCastException if generatedComponent() is not a PhoneCallback or the activity
            // is not a PhoneLoginActivity.
            PhoneCallback phoneCallback = (PhoneCallback) phoneBaseActivity.generatedComponent();
            PhoneLoginActivity phoneLoginActivity = (PhoneLoginActivity) phoneBaseActivity;
            phoneCallback.onReady();
        }
    }
}
