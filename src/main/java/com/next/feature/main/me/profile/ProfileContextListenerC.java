/*
 * Links the context-available callback of ProfileBaseActivityC to injection. The listener checks
 * and sets the activity's injected flag. It casts the activity's component to
 * ProfileActivity_GeneratedInjector and calls injectProfileActivity().
 */
package com.next.feature.main.me.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.UserImageModeActivity;
import com.next.app.ProfileActivity_GeneratedInjector;

public final class ProfileContextListenerC implements OnContextAvailableListener {
    public final ProfileBaseActivityC activity;

    public ProfileContextListenerC(ProfileBaseActivityC profileBaseActivityC) {
        this.activity = profileBaseActivityC;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        ProfileBaseActivityC profileBaseActivityC = this.activity;
        if (!profileBaseActivityC.injected) {
            // The flag is set before injecting, so any later callback skips even if the injection
            // below throws.
            profileBaseActivityC.injected = true;
            // The cast throws ClassCastException if the component is not this injector type.
            ProfileActivity_GeneratedInjector injector = (ProfileActivity_GeneratedInjector) profileBaseActivityC.generatedComponent();
            UserImageModeActivity profileActivity = (UserImageModeActivity) profileBaseActivityC;
            injector.injectProfileActivity();
        }
    }
}
