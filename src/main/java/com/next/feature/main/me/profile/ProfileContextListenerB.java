/*
 * Links the context-available callback of ProfileBaseActivityB to injection. The listener checks
 * and sets the activity's injected flag. It casts the activity's component to
 * EditProfileActivity_GeneratedInjector and calls injectEditProfileActivity().
 */
package com.next.feature.main.me.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.EditProfileActivity;
import com.next.app.EditProfileActivity_GeneratedInjector;

public final class ProfileContextListenerB implements OnContextAvailableListener {
    public final ProfileBaseActivityB activity;

    public ProfileContextListenerB(ProfileBaseActivityB profileBaseActivityB) {
        this.activity = profileBaseActivityB;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        ProfileBaseActivityB profileBaseActivityB = this.activity;
        if (!profileBaseActivityB.injected) {
            // The flag is set before injecting, so any later callback skips even if the injection
            // below throws.
            profileBaseActivityB.injected = true;
            // The cast throws ClassCastException if the component is not this injector type.
            EditProfileActivity_GeneratedInjector injector = (EditProfileActivity_GeneratedInjector) profileBaseActivityB.generatedComponent();
            EditProfileActivity editProfileActivity = (EditProfileActivity) profileBaseActivityB;
            injector.injectEditProfileActivity();
        }
    }
}
