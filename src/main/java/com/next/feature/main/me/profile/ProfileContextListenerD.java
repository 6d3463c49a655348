/*
 * Links the context-available callback of ProfileBaseActivityD to injection. The listener checks
 * and sets the activity's injected flag. It casts the activity's component to
 * UserProfileActivity_GeneratedInjector and calls injectUserProfileActivity().
 */
package com.next.feature.main.me.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.UserProfileActivity;
import com.next.app.UserProfileActivity_GeneratedInjector;

public final class ProfileContextListenerD implements OnContextAvailableListener {
    public final ProfileBaseActivityD activity;

    public ProfileContextListenerD(ProfileBaseActivityD profileBaseActivityD) {
        this.activity = profileBaseActivityD;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        ProfileBaseActivityD profileBaseActivityD = this.activity;
        if (!profileBaseActivityD.injected) {
            // The flag is set before injecting, so any later callback skips even if the injection
            // below throws.
            profileBaseActivityD.injected = true;
            // The cast throws ClassCastException if the component is not this injector type.
            UserProfileActivity_GeneratedInjector injector = (UserProfileActivity_GeneratedInjector) profileBaseActivityD.generatedComponent();
            UserProfileActivity userProfileActivity = (UserProfileActivity) profileBaseActivityD;
            injector.injectUserProfileActivity();
        }
    }
}
