/*
 * Abstract base activity that holds a lazily built per-activity component and starts injection
 * early. The constructor registers a CenterInjector, which reads the component through
 * generatedComponent once the context is available.
 */
package com.next.feature.anchor.center;

import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.ComposeActivity;

public abstract class CenterBaseActivity extends ComposeActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * Read and set only by CenterInjector; once true, later context-available callbacks return
     * without injecting again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile lets the unlocked check see a fully built manager, and
        // the check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    public CenterBaseActivity() {
        addOnContextAvailableListener(new CenterInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
