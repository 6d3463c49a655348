/*
 * Dialog fragment base that joins a lazily built component manager, a wrapped context and a
 * wrapped layout inflater to this fragment. Either onAttach overload builds the wrapper through
 * initContext. Then, on the first attach only, it casts the object from get to
 * GiftDialogActionListener and calls onAction. getContext returns the wrapper instead of the host
 * context, and view models come from a factory built for this fragment over the default one.
 */
package com.next.feature.gift.ui.dialog;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;
import util.ContextCheckUtil;
import app.viewmodel.core.ViewModelFactories;

/**
 * 为 GiftDialog 提供组件注入以及包装后的 Context 与 LayoutInflater
 */
public abstract class InjectableDialogFragment extends BaseDialogFragment
        implements Supplier {
    /**
     * Built at most once by get, using double-checked locking on componentLock. It is volatile so
     * that a thread reading it as non-null also sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean useParentContext;
    public boolean injected = false;

    @Override
    public final Object get() {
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
    public final Context getContext() {
        // Returns null after detach unless initContext's ContextCheckUtil result set
        // useParentContext; otherwise it returns the single wrapper.
        if (super.getContext() == null && !useParentContext) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag keeps onAction to one call across repeated attaches. The cast requires
        // the concrete subclass to be a GiftDialog.
        if (!injected) {
            injected = true;
            GiftDialogActionListener listener = (GiftDialogActionListener) get();
            GiftDialog dialog = (GiftDialog) this;
            listener.onAction();
        }
    }

    /**
     * Calls super for Fragment's super-call check. Attaching again to an activity other than the
     * one the wrapper was built from fails the check.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            GiftDialogActionListener listener = (GiftDialogActionListener) get();
            GiftDialog dialog = (GiftDialog) this;
            listener.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through this clone get, as their context, a FragmentContextWrapper built
        // from the default inflater and this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Only the first call builds the wrapper, so it stays tied to the first host; the Activity
        // overload of onAttach relies on this to detect a different activity.
        if (componentContext == null) {
            Context contextFg = super.getContext();
            componentContext = new FragmentContextWrapper(contextFg, this);
            useParentContext = ContextCheckUtil.useParentContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories
                .createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
