package com.next.feature.main.me.props;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Subclasses must be BagPackFragment, because both attach paths cast to it before injecting.
 */
public abstract class BagPackFragmentBase extends GGQ.fi implements KSx.fi {
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * This field is volatile so that the unlocked first check in YO() never sees a partly built
     * manager.
     */
    public volatile KJ5.ti componentManager;
    public ContextWrapper contextWrapper;
    public boolean hasContext;

    public BagPackFragmentBase() {
        super();
        componentManagerLock = new Object();
        injected = false;
    }

    // Creates the component manager lazily, at most once.
    @Override
    public final Object YO() {
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new KJ5.ti(this);
                }
            }
        }
        return componentManager.YO();
    }

    @Override
    public final Context a2O() {
        // Returns null only while super has no context and none was recorded; otherwise returns
        // the wrapper, built on first need.
        if (super.a2O() == null && !hasContext) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void b6x(Context context) {
        super.b6x(context);
        createContextWrapper();
        // This flag is shared with bWO: the first attach path injects, and the other skips.
        if (!injected) {
            injected = true;
            BagPackFragmentInjector injector = (BagPackFragmentInjector) YO();
            BagPackFragment fragment = (BagPackFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void bWO(Activity activity) {
        boolean sameContext;
        bWO = true;
        ContextWrapper wrapper = this.contextWrapper;
        // With no wrapper yet, sameContext is true; after that, KJ5.ti.dA(wrapper) must be this
        // activity.
        if (wrapper != null && KJ5.ti.dA(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        com.google.android.gms.iid.sx.IX(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        if (!injected) {
            injected = true;
            BagPackFragmentInjector injector = (BagPackFragmentInjector) YO();
            BagPackFragment fragment = (BagPackFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater cjg(Bundle savedBundle) {
        LayoutInflater base = super.cjg(savedBundle);
        return base.cloneInContext(new KJ5.AZ(base, this));
    }

    public final void createContextWrapper() {
        // The wrapper is built once; later calls keep the first wrapper and hasContext.
        if (contextWrapper == null) {
            Context base = super.a2O();
            contextWrapper = new KJ5.AZ(base, this);
            hasContext = KsD.cs.d(super.a2O());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return KEx.cs.dA(this, super.getDefaultViewModelProviderFactory());
    }
}
