/*
 * Base for binding fragments that lazily creates a component manager and hands out a context and
 * layout inflater wrapped around this fragment. Attaching by either overload builds the wrapper in
 * initContext. The first attach then casts the object from get to BannerCallback and calls
 * onBannerReady, and the injected flag stops that from running again. View models are made by a
 * factory created for this fragment over the default factory.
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
 * 为 BannerFragment 提供组件注入以及包装后的 Context 与 LayoutInflater
 */
public abstract class InjectableBannerFragment<Binding extends ViewBinding> extends BindingFragment<Binding>
        implements Supplier {
    /**
     * Created lazily in get under componentLock with double-checked locking. Being volatile, a
     * non-null read also sees the finished object.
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
        // After detach this gives null unless the ContextCheckUtil result stored by initContext
        // set useParentContext; otherwise it gives the one wrapper built earlier.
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
        // Guarded so onBannerReady runs only on the first attach, even if the fragment attaches
        // again. The cast needs the concrete class to be a BannerFragment.
        if (!injected) {
            injected = true;
            BannerCallback callback = (BannerCallback) get();
            BannerFragment fragment = (BannerFragment) this;
            callback.onBannerReady();
        }
    }

    /**
     * Calls super for Fragment's super-call check. It fails the check if attached again to an
     * activity other than the wrapper's.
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
            BannerCallback callback = (BannerCallback) get();
            BannerFragment fragment = (BannerFragment) this;
            callback.onBannerReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The returned clone inflates views with a FragmentContextWrapper made from the default
        // inflater and this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Builds the wrapper only once, keeping it bound to the first host context. The Activity
        // onAttach check compares against that host.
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
