/*
 * Base for binding fragments that owns a lazily built component manager and exposes a context and
 * inflater wrapped around this fragment. Either onAttach overload creates the wrapper via
 * initContext. On the first attach only, it casts the object from get to GiftPanelListener and
 * calls onPanelReady, and injected prevents repeats. The default view model factory is replaced by
 * one built for this fragment on top of the inherited factory.
 */
package com.next.feature.gift.ui.fragment;

import dagger.hilt.internal.Preconditions;
import app.viewmodel.hilt.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.marker2.Supplier;
import util.ContextCheckUtil;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.FragmentComponentManager;
import com.next.base.ui.framework.BindingFragment;

/**
 * 为 GiftPanelFragment 提供组件注入以及包装后的 Context 与 LayoutInflater
 */
public abstract class InjectableGiftPanelFragment<Binding extends ViewBinding> extends BindingFragment<Binding>
        implements Supplier {
    /**
     * Assigned once inside get with double-checked locking on componentLock. The volatile modifier
     * makes a non-null read see a fully built manager.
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
        // Yields null once detached unless useParentContext was set from ContextCheckUtil in
        // initContext; otherwise it yields the cached wrapper.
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
        // onPanelReady is called at most once per instance, however many times it attaches. The
        // cast requires this to be a GiftPanelFragment.
        if (!injected) {
            injected = true;
            GiftPanelListener listener = (GiftPanelListener) get();
            GiftPanelFragment fragment = (GiftPanelFragment) this;
            listener.onPanelReady();
        }
    }

    /**
     * Calls super for Fragment's super-call check. Attaching again to a different activity than the
     * wrapper's fails the check.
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
            final GiftPanelListener listener = (GiftPanelListener) get();
            GiftPanelFragment fragment = (GiftPanelFragment) this;
            listener.onPanelReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflation through this clone uses a FragmentContextWrapper built from the default
        // inflater and this fragment as the views' context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Only the first call creates the wrapper, so it keeps the first host. The
        // onAttach(Activity) state check depends on that to notice a different activity.
        if (componentContext == null) {
            Context contextFg = super.getContext();
            componentContext = new FragmentContextWrapper(contextFg, this);
            useParentContext = ContextCheckUtil.useParentContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
