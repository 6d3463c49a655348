/*
 * Base for a Compose fragment that injects itself through Dagger Hilt's GeneratedComponentManager
 * and exposes a wrapped Context. Either onAttach overload first builds the FragmentContextWrapper
 * via createContextWrapper(), then injects once by casting generatedComponent() to
 * BagPackFragmentInjector. getContext() and onGetLayoutInflater() hand out wrapped contexts, and
 * view models come from a ViewModelFactories wrapper around the default factory.
 */
package com.next.feature.main.me.props;

import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.FragmentComponentManager;
import contextcheck.ContextCheckUtil;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.next.base.ui.framework.ComposeFragment;

public abstract class BagPackFragmentBase extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Lock used only by generatedComponent() when creating componentManager.
     */
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * This field is volatile so that the unlocked first check in generatedComponent() never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by createContextWrapper(); stays null until an attach or a getContext() call
     * finds a context.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when ContextCheckUtil accepted the context at wrapper creation; lets getContext()
     * return the wrapper even after super.getContext() becomes null.
     */
    public boolean hasContext;

    public BagPackFragmentBase() {
        super();
        componentManagerLock = new Object();
        injected = false;
    }

    // Creates the component manager lazily, at most once.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                // Second check inside the lock: another thread may have built the manager while
                // this one waited.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    /**
     * Returns null only when both super.getContext() is null and hasContext is false; otherwise it
     * builds the wrapper on first use and returns it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set when createContextWrapper()
        // wraps it.
        super.onAttach(context);
        createContextWrapper();
        // This flag is shared with onAttach(Activity): the first attach path injects, and the other skips.
        if (!injected) {
            injected = true;
            BagPackFragmentInjector injector = (BagPackFragmentInjector) generatedComponent();
            BagPackFragment fragment = (BagPackFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // With no wrapper yet, sameContext is true; after that, the wrapper's activity must be this
        // activity.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        // Preconditions.checkState throws IllegalStateException here when the fragment is
        // reattached to another activity.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        if (!injected) {
            injected = true;
            BagPackFragmentInjector injector = (BagPackFragmentInjector) generatedComponent();
            BagPackFragment fragment = (BagPackFragment) this;
            injector.inject();
        }
    }

    /**
     * Clones the inflater into a FragmentContextWrapper so that inflated views use the wrapped
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedBundle) {
        LayoutInflater base = super.onGetLayoutInflater(savedBundle);
        return base.cloneInContext(new app.viewmodel.hilt.FragmentContextWrapper(base, this));
    }

    public final void createContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new app.viewmodel.hilt.FragmentContextWrapper(base, this);
            // hasContext is taken from the same super.getContext() the wrapper was built on.
            hasContext = ContextCheckUtil.check(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
