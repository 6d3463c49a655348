/*
 * Base class for MatchFragment that sets up injection through a FragmentComponentManager and gives
 * the fragment a wrapped context. The manager is created lazily, once, in get; ensureContext
 * builds the FragmentContextWrapper that getContext and the layout inflater expose; each onAttach
 * overload ensures the context, then casts the generated component to MatchFragmentInjector and
 * injects at most once. View models come from a factory wrapping the default one.
 */
package com.next.feature.main.match;

import dagger.hilt.internal.Preconditions;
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

import com.next.base.ui.framework.ComposeFragment;

public abstract class IntentEvent
        extends ComposeFragment
        implements GeneratedComponentManagerHolder {
    /**
     * ensureContext assigns it only while it is null, wrapping the raw fragment context.
     */
    public ContextWrapper baseContext;

    /**
     * Set only together with baseContext; when true, getContext keeps returning the wrapper even
     * after the raw context becomes null.
     */
    public boolean contextFromParent;

    /**
     * Volatile so a manager published under the lock is seen fully built by threads reading it
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Shared by both onAttach overloads so inject runs at most once per instance, even when one
     * attach goes through both.
     */
    public boolean injected = false;

    @Override
    public final Object get() {
        if (componentManager == null) {
            // The second null check under the lock stops two threads that both passed the first
            // check from creating two managers.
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
            MatchFragmentInjector injector = (MatchFragmentInjector) get();
            // fails fast when this is not a MatchFragment
            MatchFragment fragment = (MatchFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must come from the activity owning the existing wrapper; a different
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            MatchFragmentInjector injector = (MatchFragmentInjector) get();
            // fails fast when this is not a MatchFragment
            MatchFragment fragment = (MatchFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's wrapped context instead of the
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
