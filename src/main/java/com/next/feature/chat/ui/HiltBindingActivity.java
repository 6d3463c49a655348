/*
 * Base page, generic over its view binding, that registers an ActivityInjectionListener in its
 * constructor so injection runs once a context is available. It exposes a lazily created
 * ActivityComponentManager through get, and the view model factory goes through createForActivity.
 */
package com.next.feature.chat.ui;

import androidx.lifecycle.ViewModelProvider;

import app.pages.BasePageFragment;
import app.marker2.Supplier;
import app.viewmodel.hilt.ActivityComponentManager;
import app.viewmodel.core.ViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBindingActivity<Binding extends ViewBinding> extends  BasePageFragment<Binding> implements Supplier {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityInjectionListener so that injection happens once per instance.
     */
    public boolean injected = false;

    public HiltBindingActivity() {
      addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object get() {
        // Double-checked locking on the volatile field: only one manager is created even if get is
        // called from several threads at once.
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
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
