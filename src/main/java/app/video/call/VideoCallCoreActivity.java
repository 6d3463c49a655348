/*
 * Compose activity base linked to VideoCallCoreInjector: construction registers the injector,
 * get() lazily creates and caches one ActivityComponentManager, returning its get() result, and
 * the default view model factory is wrapped through ViewModelFactories.
 */
package app.video.call;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

public abstract class VideoCallCoreActivity extends ComposeActivity implements Supplier {
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();
    /**
     * Set by VideoCallCoreInjector just before it injects, which keeps injection to a single run.
     */
    public boolean injected = false;

    public VideoCallCoreActivity() {
        addOnContextAvailableListener(new VideoCallCoreInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        // Volatile plus double-checked locking: the fast path reads without the lock, and the
        // second check stops duplicate managers when threads race.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.get();
    }
}
