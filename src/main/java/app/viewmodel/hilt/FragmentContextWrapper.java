/*
 * Context wrapper for a fragment that hands out a LayoutInflater cloned into itself, so views
 * inflated through it see this wrapper as their context. It forwards every other system service to
 * the base context and caches the cloned inflater. Both inflater fields are cleared when the
 * fragment's lifecycle reaches ON_DESTROY.
 */
package app.viewmodel.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentContextWrapper extends ContextWrapper {
    /**
     * The inflater that the clone is made from; it is given by the second constructor or fetched
     * lazily from the base context.
     */
    public LayoutInflater baseInflater;
    /**
     * The clone bound to this wrapper, built on the first inflater request.
     */
    public LayoutInflater cachedInflater;

    public FragmentContextWrapper(Context context, Fragment fragment) {
        super(context);
        final LifecycleEventObserver lifecycleObserver;
        lifecycleObserver = 
            new LifecycleEventObserver() {
                // drops the inflaters once the fragment is destroyed
                @Override
                public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Clearing on destroy drops both inflater references; a later getSystemService
                    // call rebuilds them from the base context.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        baseInflater = null;
                        cachedInflater = null;
                    }
                }
            };
        // With only a context given, the base inflater is left for getSystemService to fetch.
        baseInflater = null;
        fragment.getLifecycle().addObserver(lifecycleObserver);
    }

    public FragmentContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater.getContext());
        final LifecycleEventObserver lifecycleObserver = 
            new LifecycleEventObserver() {
                // drops the inflaters once the fragment is destroyed
                @Override
                public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        baseInflater = null;
                        cachedInflater = null;
                    }
                }
            };
        // The given inflater becomes the source of the clone, so its factories carry over to the
        // clone.
        baseInflater = layoutInflater;
        fragment.getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public final Object getSystemService(String name) {
        LayoutInflater layoutInflater;
        // "layout_inflater" is Context.LAYOUT_INFLATER_SERVICE; any other name goes straight to
        // the base context.
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // Cloning once keeps the same inflater for every request until destroy.
        if (cachedInflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // cloneInContext(this) makes views inflated through it get this wrapper as their
            // context, not the base context.
            cachedInflater = baseInflater.cloneInContext(this);
        }
        layoutInflater = cachedInflater;
        return layoutInflater;
    }
}
