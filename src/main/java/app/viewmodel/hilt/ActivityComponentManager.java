// Missing class, written from its callers: builds and keeps an activity's component (the Hilt-style activity component manager).
package app.viewmodel.hilt;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.next.app.CountrySelectComponent;
import com.next.app.DependencyBundle;

import app.marker2.Supplier;

/**
 * Creates the activity's component on first use, from the retained component that the activity's
 * ViewModelStore holds, and then returns that same instance.
 */
public final class ActivityComponentManager implements Supplier<Object> {
    public final Activity activity;
    public volatile Object component;
    public final Object lock = new Object();
    public volatile ActivityViewModelHolder retainedHolder;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object get() {
        // Double-checked lock, so one activity only ever gets one component.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final Object generatedComponent() {
        return get();
    }

    // The retained component hands out the activity component's dependencies.
    public final Object createComponent() {
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalStateException("Hilt Activity must be a ComponentActivity: " + activity.getClass());
        }
        if (retainedHolder == null) {
            retainedHolder = new ActivityViewModelHolder((ComponentActivity) activity);
        }
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) retainedHolder.get();
        DependencyBundle bundle = entryPoint.getDependencyBundle();
        return new CountrySelectComponent(bundle.appComponent, bundle.viewModelComponent);
    }

    /**
     * Implemented by the retained (view-model) component: what an activity component is built from.
     */
    public interface ActivityEntryPoint {
        DependencyBundle getDependencyBundle();
    }
}
