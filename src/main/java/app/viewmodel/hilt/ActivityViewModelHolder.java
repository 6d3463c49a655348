/*
 * Supplies a per-activity component that survives configuration changes by keeping it inside a
 * ViewModel. The first get call asks the activity's ViewModelProvider for ComponentViewModel,
 * which ComponentViewModelFactory builds from the app component, and caches the holder it
 * contains. When that ViewModel is cleared, the listener notifier looked up on the component runs
 * its callbacks.
 */
package app.viewmodel.hilt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.next.app.AppComponentHolder;
import com.next.app.ViewModelComponent;

import component.ComponentHolder;

import app.marker2.Supplier;

import retained.LifecycleListener;

import app.viewmodel.core.ListenerNotifier;

public final class ActivityViewModelHolder implements Supplier {
    /**
     * Volatile so that the unlocked first check in get sees a fully published value.
     */
    public volatile ComponentHolder cachedComponent;
    public final Object lock = new Object();
    public final ViewModelProvider viewModelProvider;

    public ActivityViewModelHolder(ComponentActivity activity) {
        // Only the provider is built here; the ViewModel itself is created lazily on the first
        // get.
        viewModelProvider = new ViewModelProvider(activity, new ComponentViewModelFactory(activity));
    }

    @Override
    public final Object get() {
        Object lock;
        // Double-checked locking: concurrent first callers wait on the lock and only one asks the
        // provider, while later calls skip the lock entirely.
        if (cachedComponent == null) {
            synchronized (lock = this.lock) {
                if (cachedComponent == null) {
                    ComponentViewModel componentViewModel = viewModelProvider.get(ComponentViewModel.class);
                    cachedComponent = componentViewModel.handle;
                }
            }
        }
        return cachedComponent;
    }

    public interface AppComponentProvider {
        AppComponentHolder getAppComponent();
    }

    // Holds the component in a ViewModel so it survives configuration changes.
    public static final class ComponentViewModel extends ViewModel {
        /**
         * Kept for the ViewModel's lifetime, so a recreated activity gets the same component back
         * from the store.
         */
        public final ComponentHolder handle;

        public ComponentViewModel(ViewModelComponent component) {
            this.handle = component;
        }

        // Tells the retained lifecycle listeners that the component is gone.
        @Override
        public final void onCleared() {
            // The listener entry point is looked up on the held component. The cast below needs it
            // to be a ListenerNotifier, and that notifier throws unless onCleared runs on the main
            // thread.
            LifecycleEntryPoint entryPoint = EntryPoints.get(LifecycleEntryPoint.class, handle);
            ((ListenerNotifier) entryPoint.getLifecycleCallbacks()).notifyListeners();
        }
    }

    public interface LifecycleEntryPoint {
        LifecycleListener getLifecycleCallbacks();
    }
}
