/*
 * Base activity that registers its injection listener at construction and lazily owns one
 * ActivityComponentManager; get() returns that manager's component. Its view-model factory wraps
 * the one from its superclass.
 */
package app.inject;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

public abstract class BaseInjectedActivity extends ComposeActivity implements Supplier {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set only by ActivityInjectionListener, which uses it to inject once.
     */
    public boolean injected = false;

    public BaseInjectedActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object get() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            // Rechecking inside the lock keeps two threads from each building a manager; volatile
            // lets other threads see the finished instance.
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
