/*
 * Base activity that sets itself up through a component it creates. The constructor registers a
 * ComposeHostContextListener. When a context first becomes available, that listener calls get(),
 * which builds the ActivityComponentManager on demand, and then acts on the returned component.
 * The same activity instance also wraps its default view-model factory.
 */
package app.activity;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

public abstract class ComposeHostActivityBase extends ComposeActivity implements Supplier {

    /**
     * Volatile so that the unlocked null check in get() sees a manager fully published by another
     * thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set to true by the listener before it acts, so a later context-available callback does not
     * repeat the work.
     */
    public boolean injected = false;


    public ComposeHostActivityBase() {

        super();

        // Registered in the constructor, so the listener is in place before the context first
        // becomes available.
        addOnContextAvailableListener(new ComposeHostContextListener(this));
    }


    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object get() {

        if (this.componentManager == null) {

            synchronized (this.componentLock) {

                if (this.componentManager == null) this.componentManager = new ActivityComponentManager(this);
            }
        }

        // Each call delegates to the single manager. The listener casts this result to Restorable.
        return this.componentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The superclass's default factory is handed to ViewModelFactories together with this
        // activity, which builds the returned factory.
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
