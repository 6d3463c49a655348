/*
 * Base activity that lazily creates an ActivityComponentManager on the first get() and returns its
 * component. It registers WalletActivityInjectListenerThree so injection happens once the context
 * exists, and routes default ViewModel creation through ViewModelFactories.
 */
package com.next.feature.assets.wallet.activity;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

public abstract class WalletComponentActivityThree extends ComposeActivity implements Supplier {
    /**
     * Because the field is volatile, get() can skip the lock once any thread has stored the
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * WalletActivityInjectListenerThree sets this to true so injection runs only once per
     * activity.
     */
    public boolean injected = false;

    public WalletComponentActivityThree() {
        // The listener is registered in the constructor, which is early enough to catch the
        // context-available event raised in onCreate.
        addOnContextAvailableListener(new WalletActivityInjectListenerThree(this));
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
