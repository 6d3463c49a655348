/*
 * Activity base that builds its ActivityComponentManager lazily and registers
 * ActivityContextListener so that injection runs when the context arrives. The manager is created
 * at most once by double-checked locking. The field is volatile so that a thread seeing it
 * non-null also sees the finished object.
 */
package com.next.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.BaseActivity;

import app.marker2.Supplier;
import app.viewmodel.hilt.ActivityComponentManager;
import app.viewmodel.core.ViewModelFactories;

public abstract class InjectableActivity extends BaseActivity implements Supplier {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // The listener is registered in the constructor, so it is in place before any
        // context-available event can fire.
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so that view models are created through the
        // component-aware factory.
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
