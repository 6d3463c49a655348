/*
 * Gives a dialog fragment a lazily built Hilt component, a wrapped context and a wrapped view
 * model factory, and runs DialogCallback.onReady once on first attach. get creates the
 * FragmentComponentManager on demand. Either onAttach overload builds the context wrapper, then
 * casts the component to DialogCallback and calls onReady. getContext and onGetLayoutInflater both
 * use FragmentContextWrapper, so inflated views see the fragment's context.
 */
package com.next.feature.design.dialog;

import app.viewmodel.hilt.FragmentContextWrapper;
import app.viewmodel.hilt.FragmentComponentManager;
import components.ComponentHolder;
import app.viewmodel.core.ViewModelFactories;
import fixes.ContextCheckUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.next.base.ui.dialog.BaseDialogFragment;

public abstract class InjectableDialogFragment extends BaseDialogFragment implements ComponentHolder {
    public final Object componentLock;

    /**
     * volatile, so a manager published inside the lock is seen fully by threads that skip the lock
     * after the null check.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper wrappedContext;

    public boolean hasBaseContext;

    /**
     * Set before onReady runs and never reset, so onReady fires once per instance even when both
     * onAttach overloads run during one attach.
     */
    public boolean injectionDone;
    {
        componentLock = new Object();
        injectionDone = false;
    }
    @Override
    final public Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    final public Context getContext() {
        // Returns null only when no base context exists and none was recorded. Otherwise the
        // wrapper is created on first use, and the same one is returned after that.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContext();
        return wrappedContext;
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injectionDone) {
            injectionDone = true;
            DialogCallback callback = (DialogCallback) get();
            AccountBanDialog dialog = (AccountBanDialog) this;
            callback.onReady();
        }
    }

    @Override
    final public void onAttach(Activity activity) {
	super.onAttach(activity);
        ContextWrapper wrapper = wrappedContext;
        // Throws IllegalStateException if a wrapper already exists for a different activity,
        // meaning the fragment was reattached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
        initContext();
        if (!injectionDone) {
            injectionDone = true;
            DialogCallback callback = (DialogCallback) get();
            AccountBanDialog dialog = (AccountBanDialog) this;
            callback.onReady();
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Built once; later calls keep the first wrapper, and hasBaseContext records
        // ContextCheckUtil.isEnabled for that same base context.
        if (wrappedContext == null) {
            wrappedContext = new FragmentContextWrapper(super.getContext(), this);
            hasBaseContext = ContextCheckUtil.isEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
