/*
 * Links the context-available callback of ProfileBaseActivityA to injection. The listener checks
 * and sets the activity's injected flag. It casts the activity's component to
 * VoiceProfileActivity_GeneratedInjector and calls injectVoiceProfileActivity().
 */
package com.next.feature.main.me.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.VoiceProfileActivity;
import com.next.app.VoiceProfileActivity_GeneratedInjector;

public final class ProfileContextListenerA implements OnContextAvailableListener {
    public final ProfileBaseActivityA activity;

    public ProfileContextListenerA(ProfileBaseActivityA profileBaseActivityA) {
        this.activity = profileBaseActivityA;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        ProfileBaseActivityA profileBaseActivityA = this.activity;
        if (!profileBaseActivityA.injected) {
            // The flag is set before injecting, so any later callback skips even if the injection
            // below throws.
            profileBaseActivityA.injected = true;
            // The cast throws ClassCastException if the component is not this injector type.
            VoiceProfileActivity_GeneratedInjector injector = (VoiceProfileActivity_GeneratedInjector) profileBaseActivityA.generatedComponent();
            VoiceProfileActivity voiceProfileActivity = (VoiceProfileActivity) profileBaseActivityA;
            injector.injectVoiceProfileActivity();
        }
    }
}
