/*
 * Abstract dialog fragment base that ties the first top-up dialog into Hilt injection. get()
 * lazily makes one FragmentComponentManager and returns its generated component, and ensureContext
 * wraps the host context once in a FragmentContextWrapper, which getContext hands out. On the
 * first attach the component is cast to FirstDialogListener and onFirstDialogShown runs, with
 * fragmentInjected keeping this to once per instance.
 */
package com.next.feature.assets.wallet.dialog;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;

import com.next.base.ui.dialog.BaseDialogFragment;

import contextcheck.ContextCheckUtil;

public abstract class FirstDialogBase extends BaseDialogFragment implements Supplier {

    public ContextWrapper contextWrapper;
    public boolean contextInjected;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean fragmentInjected = false;

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets later calls skip componentLock, and the
        // second null check stops two racing threads from each creating a manager;
        // generateComponent is still called on every get().
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generateComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null before attach, while there is no host context and contextInjected is false;
        // once contextInjected is true the stored wrapper is returned even if the host context is
        // gone.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads can run for one attach, so this flag lets the listener call
        // happen only once.
        if (!fragmentInjected) {
            fragmentInjected = true;
            FirstDialogListener listener = (FirstDialogListener) get();
            // fails fast if this base is used by another dialog type
            TopUpFirstDialog dialog = (TopUpFirstDialog) this;
            listener.onFirstDialogShown();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already bound to a different activity fails this check, so an instance
        // re-attached to a new activity stops here instead of keeping the old context.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContext();
        if (!fragmentInjected) {
            fragmentInjected = true;
            FirstDialogListener listener = (FirstDialogListener) get();
            TopUpFirstDialog dialog = (TopUpFirstDialog) this;
            listener.onFirstDialogShown();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Recorded once with the wrapper and never updated, even if the host context changes
            // later.
            contextInjected = ContextCheckUtil.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
