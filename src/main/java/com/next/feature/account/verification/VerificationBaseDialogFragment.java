/*
 * Base dialog fragment that lazily builds a KJ5.ti component manager, wraps its context in a
 * FragmentContextWrapper and calls VerificationCallback.onInjected once, on first attach. Both
 * onAttach overloads call initContextWrapper, which builds the wrapper and reads isRtl a single
 * time. After that, getContext and onGetLayoutInflater hand out wrapped contexts. Before reusing a
 * wrapper, onAttach(Activity) compares it with the new activity.
 */
package com.next.feature.account.verification;

import app.viewmodel.hilt.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.dialog.BaseDialogFragment;

public abstract class VerificationBaseDialogFragment extends BaseDialogFragment implements KSx.fi {
    public boolean isRtl;
    public volatile KJ5.ti componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object YO() {
        // Double-checked creation: once componentManager is set, the volatile read skips the lock,
        // and racing first calls still create only one KJ5.ti.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new KJ5.ti(this);
                }
            }
        }
        return this.componentManager.YO();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and isRtl is false. This class writes
        // isRtl only inside initContextWrapper, so a true value means a wrapper already exists,
        // and that wrapper is returned even after the base context becomes null.
        if (super.getContext() == null && !this.isRtl) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context baseContext) {
        // super.onAttach runs first so initContextWrapper reads super.getContext() after the base class has
        // handled the new context.
        super.onAttach(baseContext);
        initContextWrapper();
        // This guard is shared with onAttach(Activity), so the callback runs once whichever attach path comes
        // first.
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException if YO() is not a VerificationCallback or this
            // fragment is not a SexVerificationDialog. Because injected is already true at that
            // point, no later attach retries the callback.
            VerificationCallback verificationCallback = (VerificationCallback) YO();
            SexVerificationDialog dialog = (SexVerificationDialog) this;
            verificationCallback.onInjected();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // z ends false only when a wrapper already exists and KJ5.ti.dA of it is a different
        // object from activity. A fragment with no wrapper yet always passes true.
        if (fragmentContextWrapper != null && KJ5.ti.dA(fragmentContextWrapper) != activity) {
            z = false;
        }
        com.google.android.gms.iid.sx.IX(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            VerificationCallback verificationCallback = (VerificationCallback) YO();
            SexVerificationDialog dialog = (SexVerificationDialog) this;
            verificationCallback.onInjected();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the base inflater around a new FragmentContextWrapper built from that inflater and this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads isRtl. Later calls keep both even if
        // the base context has changed since then.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.isRtl = KsD.cs.d(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return KEx.cs.dA(this, super.getDefaultViewModelProviderFactory());
    }
}
