// Missing class, written from its callers: builds and keeps a fragment's component from its activity's (the Hilt-style fragment component manager).
package app.viewmodel.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.next.app.ChildComponent;
import com.next.app.LifecycleCallbacks;

import app.marker2.Supplier;

/**
 * Creates the fragment's component on first use, as a child of the hosting activity's component,
 * and then returns that same instance.
 */
public final class FragmentComponentManager implements Supplier<Object> {
    public final Fragment fragment;
    public volatile Object component;
    public final Object lock = new Object();

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        // Double-checked lock, so one fragment only ever gets one component.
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

    public final Object generateComponent() {
        return get();
    }

    // The fragment must be attached; its host activity gives the parent component.
    public final Object createComponent() {
        Object host = fragment.getHost();
        if (host == null) {
            throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
        }
        Activity activity = fragment.getActivity();
        Object parent;
        if (activity instanceof Supplier) {
            parent = ((Supplier<?>) activity).get();
        } else if (activity instanceof dagger.hilt.internal.GeneratedComponentManager) {
            parent = ((dagger.hilt.internal.GeneratedComponentManager<?>) activity).generatedComponent();
        } else {
            throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + activity.getClass());
        }
        ChildComponent builder = ((FragmentComponentEntryPoint) parent).getChildComponent();
        return new LifecycleCallbacks(builder.countrySelectComponent);
    }

    /** The activity behind a context, unwrapping ContextWrappers; null when there is none. */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? context : null;
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }

    /**
     * Implemented by the activity component: what a fragment component is built from.
     */
    public interface FragmentComponentEntryPoint {
        ChildComponent getChildComponent();
    }
}
