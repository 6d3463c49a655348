/*
 * Compose activity base that registers an ActivityInjector at construction, lazily builds one
 * ActivityComponentManager per instance in get(), and wraps the default view model factory through
 * ViewModelFactories; the injector later calls get() when the context becomes available.
 */
package app.ui.activity3;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

public abstract class ActivityBase extends ComposeActivity implements Supplier {

    public volatile ActivityComponentManager component;
    public final Object lock;
    /**
     * Read and set by ActivityInjector so injection runs at most once per activity instance.
     */
    public boolean injected;

    public ActivityBase() {
        lock = new Object();
        injected = false;
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building a manager.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
