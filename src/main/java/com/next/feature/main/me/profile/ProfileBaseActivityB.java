/*
 * Base for an activity that gets its dependencies through Dagger Hilt's GeneratedComponentManager.
 * The constructor registers ProfileContextListenerB, which calls generatedComponent() on the first
 * context-available callback and injects from it. generatedComponent() builds the
 * ActivityComponentManager under double-checked locking, relying on the volatile field. View
 * models come from a ViewModelFactories wrapper around the default factory.
 */
package com.next.feature.main.me.profile;

import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.ComposeActivity;

public abstract class ProfileBaseActivityB extends ComposeActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set only by ProfileContextListenerB, so injection runs on the first
     * context-available callback alone.
     */
    public boolean injected = false;

    public ProfileBaseActivityB() {
        addOnContextAvailableListener(new ProfileContextListenerB(this));
    }

    // Creates the component manager lazily, at most once.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
