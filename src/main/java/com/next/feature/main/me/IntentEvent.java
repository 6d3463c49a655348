/*
 * Base class for MeFragment that supplies injection through a lazily built
 * FragmentComponentManager and a wrapped context. get creates the manager a single time;
 * ensureContext builds the FragmentContextWrapper that getContext returns and the layout inflater
 * is cloned with; both onAttach overloads ensure that context, cast the generated component to
 * MeFragmentInjector and inject only on the first attach. The default view model factory is
 * wrapped by ViewModelFactories before use.
 */
package com.next.feature.main.me;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import component.GeneratedComponentManagerHolder;
import contextcheck.ContextCheckUtil;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;
import app.viewmodel.core.ViewModelFactories;

import dagger.hilt.internal.Preconditions;
import com.next.base.ui.framework.ComposeFragment;

public abstract class IntentEvent
        extends ComposeFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Written by ensureContext only while null, wrapping the fragment's raw context.
     */
    public ContextWrapper baseContext;

    /**
     * Set at the same time as baseContext; when true, getContext returns the wrapper even after
     * the raw context is gone.
     */
    public boolean contextFromParent;

    /**
     * Volatile so a manager assigned under the lock is fully visible to threads reading it outside
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * One flag for both onAttach overloads, keeping inject to a single call per instance even when
     * an attach passes through both.
     */
    public boolean injected = false;

    @Override
    public final Object get() {
        if (componentManager == null) {
            // The repeated null check inside the lock keeps two racing threads from each building
            // a manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        ensureContext();
        return baseContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            // Assumes the generated component implements this package's MeFragmentInjector interface.
            MeFragmentInjector injector = (MeFragmentInjector) get();
            // fails fast when this is not a MeFragment
            MeFragment fragment = (MeFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity than the one behind the existing wrapper fails
        // with IllegalStateException.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            MeFragmentInjector injector = (MeFragmentInjector) get();
            // fails fast when this is not a MeFragment
            MeFragment fragment = (MeFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the fragment's wrapped context rather than the
        // plain one.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if (baseContext == null) {
            baseContext = new FragmentContextWrapper(super.getContext(), this);
            contextFromParent = ContextCheckUtil.check(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(
                this, super.getDefaultViewModelProviderFactory());
    }
}
