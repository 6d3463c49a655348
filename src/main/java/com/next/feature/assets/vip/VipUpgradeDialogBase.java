/*
 * Base for the upgrade-plan dialog fragment that ties it to a fragment-scoped component. Attaching
 * builds a wrapped context once. On the first attach, the component from get() is fetched and its
 * initDialogView called. getContext and the layout inflater hand out FragmentContextWrapper
 * instances instead of the raw context. The manager is created lazily under componentLock.
 */
package com.next.feature.assets.vip;

import dagger.hilt.internal.Preconditions;
import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;

import app.viewmodel.hilt.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contextcheck.ContextCheckUtil;

import com.next.base.ui.dialog.BaseDialogFragment;

public abstract class VipUpgradeDialogBase extends BaseDialogFragment implements Supplier {
    public boolean injected = false;
    public ContextWrapper componentContext;
    public volatile app.viewmodel.hilt.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This is captured from the raw context on the first initComponentContext call and decides
     * what getContext returns while the fragment has no context.
     */
    public boolean isBaseContextAllowed;

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.viewmodel.hilt.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generateComponent();
    }

    @Override
    public final Context getContext() {
        // With no attached context and the flag false, the result is null. Otherwise
        // initComponentContext ensures a wrapper exists, and that wrapper is returned.
        if (super.getContext() == null && !this.isBaseContextAllowed) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag keeps initDialogView to one call, because both onAttach overloads can reach
        // this code during one attach.
        if (!this.injected) {
            this.injected = true;
            UpgradeDialogCallback callback = (UpgradeDialogCallback) get();
            UpgradePlanDialog dialog = (UpgradePlanDialog) this;
            callback.initDialogView();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This rejects attaching to a different activity, since the first wrapper is never
        // replaced and would keep pointing at the old one.
        Preconditions.checkState(this.componentContext == null || app.viewmodel.hilt.FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            UpgradeDialogCallback callback = (UpgradeDialogCallback) get();
            UpgradePlanDialog dialog = (UpgradePlanDialog) this;
            callback.initDialogView();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        // Only the first call wraps. Later calls keep the first wrapper and flag even if the base
        // context has changed.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.isBaseContextAllowed = ContextCheckUtil.isBaseContextAllowed(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
