/*
 * Runs the one-time injection step for a RegisterBaseActivity when its context becomes available:
 * it marks the activity injected, gets its component as a RegisterEntryPoint and calls onRegister.
 */
package com.next.feature.anchor.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.AnchorRegisterActivity;
import com.next.app.RegisterEntryPoint;

public final class RegisterInjector implements OnContextAvailableListener {
    public final RegisterBaseActivity activity;

    public RegisterInjector(RegisterBaseActivity registerBaseActivity) {
        this.activity = registerBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RegisterBaseActivity registerBaseActivity = this.activity;
        if (registerBaseActivity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so if the cast or onRegister throws,
        // the activity stays marked and later callbacks skip it.
        registerBaseActivity.injected = true;
        RegisterEntryPoint entryPoint = (RegisterEntryPoint) registerBaseActivity.generatedComponent();
        // checks the concrete activity type
        AnchorRegisterActivity anchorRegisterActivity = (AnchorRegisterActivity) registerBaseActivity;
        entryPoint.onRegister();
    }
}
