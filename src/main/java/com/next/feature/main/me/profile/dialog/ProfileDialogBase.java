/*
 * Base for a dialog fragment that injects itself through Dagger Hilt's GeneratedComponentManager
 * and hands out a wrapped Context. Either onAttach overload first builds the context wrapper via
 * ensureContext(), then injects once by casting generatedComponent() to InjectableDialog.
 * getContext() and onGetLayoutInflater() return FragmentContextWrapper-based contexts instead of
 * the raw one, and view models come from a ViewModelFactories wrapper around the default factory.
 */
package com.next.feature.main.me.profile.dialog;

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

import com.next.base.ui.dialog.BaseDialogFragment;

public abstract class ProfileDialogBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * This field is volatile so that the unlocked first check in generatedComponent() never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Result of ContextCheckUtil.check on the context that was wrapped; lets getContext() keep
     * returning the wrapper when super.getContext() is null.
     */
    public boolean hasContext;
    /**
     * Built once by ensureContext() and returned by getContext() from then on.
     */
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Guards creation of componentManager in generatedComponent().
     */
    public final Object componentManagerLock;

    public ProfileDialogBase() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    // Creates the component manager lazily, at most once.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // Checked again inside the lock because another thread may have built the manager
                // while this one waited.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    /**
     * Returns null only when the superclass has no context and hasContext is false; otherwise it
     * builds the wrapper if needed and returns it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before ensureContext() wraps
        // it.
        super.onAttach(context);
        ensureContext();
        // This flag is shared with onAttach(Activity): whichever attach path runs first injects, and the other
        // skips.
        if (!this.injected) {
            this.injected = true;
            InjectableDialog injectableDialog = (InjectableDialog) generatedComponent();
            InterestsDialog interestsDialog = (InterestsDialog) this;
            injectableDialog.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // With no wrapper yet, sameContext stays true; after that, the wrapper's activity must
        // be this activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        // Preconditions.checkState throws IllegalStateException here when the fragment is attached
        // again to a different activity.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            InjectableDialog injectableDialog = (InjectableDialog) generatedComponent();
            InterestsDialog interestsDialog = (InterestsDialog) this;
            injectableDialog.inject();
        }
    }

    /**
     * Clones the inflater into a FragmentContextWrapper so that views inflated for this fragment
     * use the wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new app.viewmodel.hilt.FragmentContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        // The wrapper is built once; later calls keep the first wrapper and hasContext even if
        // super.getContext() changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new app.viewmodel.hilt.FragmentContextWrapper(context, this);
            // hasContext is computed from the same super.getContext() that was just wrapped.
            this.hasContext = ContextCheckUtil.check(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
