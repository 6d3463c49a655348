/*
 * Activity base that builds one ActivityComponentManager on first use and returns its component
 * from get(). Its constructor registers a TaskInjector, which calls get() once a context is
 * available, and the view-model factory wraps the default one through ViewModelFactories.
 */
package app.host.task;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

public abstract class TaskBaseActivity extends ComposeActivity implements Supplier {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public TaskBaseActivity() {
        addOnContextAvailableListener(new TaskInjector(this));
    }

    @Override
    public final Object get() {
        // Checked again inside the lock, so only the first caller creates the manager and the
        // volatile write publishes it.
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
