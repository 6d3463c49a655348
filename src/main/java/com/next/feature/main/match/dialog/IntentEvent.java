/*
 * Base class for MatchingDialog that gives the dialog fragment a lazily created
 * FragmentComponentManager and a wrapped context. get creates the manager once; ensureContext
 * builds the FragmentContextWrapper returned by getContext and used to clone the layout inflater;
 * each onAttach overload ensures that context, casts the generated component to DialogInjector and
 * injects only on the first attach. View models are built by a factory that wraps the default one.
 */
package com.next.feature.main.match.dialog;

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
import com.next.base.ui.dialog.BaseDialogFragment;

public abstract class IntentEvent
        extends BaseDialogFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Assigned by ensureContext only while still null, wrapping the raw context.
     */
    public ContextWrapper baseContext;

    /**
     * Only set alongside baseContext, so when true getContext returns the existing wrapper even if
     * the raw context is null.
     */
    public boolean contextFromParent;

    /**
     * Volatile so threads that skip the lock still see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Checked by both onAttach overloads, so inject runs once per instance even if a single attach
     * reaches both.
     */
    public boolean injected = false;

    @Override
    public final Object get() {
        if (componentManager == null) {
            // Rechecked under the lock so two threads that both saw null create only one manager.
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
            DialogInjector injector = (DialogInjector) get();
            // fails fast when this is not a MatchingDialog
            MatchingDialog dialog = (MatchingDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to an activity other than the one behind the existing wrapper throws
        // IllegalStateException.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            DialogInjector injector = (DialogInjector) get();
            // fails fast when this is not a MatchingDialog
            MatchingDialog dialog = (MatchingDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater hands the dialog's wrapped context to every view it inflates.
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
