/*
 * Gives a Compose activity a lazily built Hilt activity component and triggers injection once a
 * context exists. The constructor registers an ActivityContextListener, which sets the shared
 * injected flag and calls onReady on generatedComponent(); the flag stops a second context
 * callback from repeating this. The default ViewModel factory comes from
 * ViewModelFactories.createForActivity wrapped around the superclass default.
 */
package com.next.feature.anchor.task;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.ComposeActivity;

import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class IxteRenActivityBase extends ComposeActivity
implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected = false;

    public IxteRenActivityBase() {
        super();
        this.lock = new Object();
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        ActivityComponentManager activityComponentManager;
        // Double-checked locking: after the first build the lock is skipped, and the re-read
        // inside it makes racing threads share one manager.
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                activityComponentManager = this.componentManager;
                if (activityComponentManager == null) {
                    ActivityComponentManager activityComponentManager2;
                    this.componentManager = activityComponentManager2 = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
