/*
 * Dialog base that gives a BaseDialogFragment the same component plumbing: a
 * FragmentContextWrapper around the host context, a FragmentComponentManager built on demand, and
 * a one-time step on first attach that casts the component to DialogInjectionCallback and calls
 * onCheckedIn. getContext and the layout inflater hand out wrapped contexts, and ViewModels use
 * the factory from ViewModelFactories.
 */
package com.next.feature.campaign;

import dagger.hilt.internal.Preconditions;
import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.dialog.BaseDialogFragment;

import contexts.ContextCheckUtil;

public abstract class CheckInDialogBase extends BaseDialogFragment implements Supplier {
    public ContextWrapper componentContext;
    /**
     * Set once, together with the wrapper, from ContextCheckUtil.check on the base context; it
     * lets getContext return the wrapper when the base context is null.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CheckInDialogBase() {
    }

    @Override
    public final Context getContext() {
        // This returns null only when there is no base context and the check did not mark one;
        // otherwise the wrapper is returned, built here if needed.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Marking the flag first means a second onAttach, through either overload, skips the
        // callback.
        if (!this.injected) {
            this.injected = true;
            DialogInjectionCallback callback = (DialogInjectionCallback) get();
            // Fails early if this base is used by another dialog type.
            CheckInDialog dialog = (CheckInDialog) this;
            callback.onCheckedIn();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The stored wrapper comes from the first attach; reattaching to a different activity
        // makes checkState throw IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DialogInjectionCallback callback = (DialogInjectionCallback) get();
            CheckInDialog dialog = (CheckInDialog) this;
            callback.onCheckedIn();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // This builds a fresh wrapper per call, separate from componentContext, so inflated dialog
        // views get a context bound to this dialog.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built at most once; later calls keep it even if the base context
            // changes, which is why onAttach(Activity) compares activities.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasParentContext = ContextCheckUtil.check(super.getContext());
        }
    }

    @Override
    public final Object get() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the locked
        // recheck stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
