/*
 * Adds injection and context wrapping to a Compose fragment whose concrete type must be
 * StreamFragment. The first onAttach builds the shared FragmentContextWrapper through
 * ensureContext. It then casts the object from get to StreamEntryPoint and calls inject a single
 * time. getContext, the layout inflater and the view model factory all go through these wrapper
 * helpers rather than the raw host.
 */
package com.next.feature.main.stream;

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

public abstract class StreamFragmentBase extends ComposeFragment implements Supplier {
    /**
     * Read without the lock on the fast path of get, so it must be volatile for the second null
     * check to be sound.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean hasHostContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked: at most one manager is created per fragment, and each call delegates to its
     * get.
     */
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
        // Returns null only while detached, and only if the host check did not pass when the
        // wrapper was made.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (this.injected) {
            return;
        }
        // The flag flips before inject, so a repeated attach cannot inject a second time.
        this.injected = true;
        StreamEntryPoint entryPoint = (StreamEntryPoint) get();
        // Fails fast when this is not the concrete fragment
        StreamFragment fragment = (StreamFragment) this;
        entryPoint.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Guards against a retained fragment: once wrapped, the fragment may only reattach to the
        // activity its wrapper resolves to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        StreamEntryPoint entryPoint = (StreamEntryPoint) get();
        // Fails fast when this is not the concrete fragment
        StreamFragment fragment = (StreamFragment) this;
        entryPoint.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Public here but still idempotent: only a call made while the wrapper is null builds it.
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
