/*
 * Base activity that lazily builds one ActivityComponentManager and routes the default view-model
 * factory through ViewModelFactories. Its constructor registers a PhoneInjectionListener. On the
 * first context-available callback, that listener marks injected and calls onReady on
 * generatedComponent() cast to PhoneCallback.
 */
package com.next.feature.account.phone;

import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.ComposeActivity;

public abstract class PhoneBaseActivity extends ComposeActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the listener's casts run, so a failing cast is not retried on a later
     * context callback.
     */
    public boolean injected = false;

    public PhoneBaseActivity() {
        addOnContextAvailableListener(new PhoneInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the field is set, and the second check under the
        // lock lets concurrent first calls create only one ActivityComponentManager.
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
