/*
 * Hosts injection for SwipeCardFragment on top of a Compose fragment. get builds the
 * FragmentComponentManager lazily under componentLock. Attaching first creates the context
 * wrapper, then injects through SwipeCardEntryPoint once, guarded by injected. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances, and view models use a factory
 * built around the superclass default.
 */
package com.next.feature.main.swipe;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;

import util.ContextCheckUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.next.base.ui.framework.ComposeFragment;

public abstract class SwipeCardFragmentBase extends ComposeFragment implements Supplier {
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Volatile because get reads it outside the synchronized block.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Captured when the wrapper is first built and not updated afterwards.
     */
    public boolean hasHostContext;
    public boolean injected = false;

    @Override
    public final Object get() {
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
    public final Context getContext() {
        // A null host context yields null unless the host passed ContextCheckUtil when the wrapper
        // was created.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    /**
     * Unlike the other overrides this one is not final; an overriding subclass must call it to
     * keep the wrapper and the injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SwipeCardEntryPoint entryPoint = (SwipeCardEntryPoint) get();
        // Fails fast when this is not the concrete fragment
        SwipeCardFragment fragment = (SwipeCardFragment) this;
        entryPoint.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        // The framework requires the super call, which records that it was made.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching to a different activity once a wrapper exists, since findActivity on
        // that wrapper must return the given activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (this.injected) {
            return;
        }
        // Marked first so that the other onAttach overload, if it is also called, skips injection.
        this.injected = true;
        SwipeCardEntryPoint entryPoint = (SwipeCardEntryPoint) get();
        // Fails fast when this is not the concrete fragment
        SwipeCardFragment fragment = (SwipeCardFragment) this;
        entryPoint.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made on each call, so views inflated from this inflater see the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(superContext, this);
            this.hasHostContext = ContextCheckUtil.hasHostContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
