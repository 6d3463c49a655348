/*
 * Base fragment for ConversationListFragment that wraps its context and runs injection once.
 * ensureContext builds a FragmentContextWrapper over the host context the first time it is needed,
 * and getContext returns it in place of the raw context. Both onAttach overloads call
 * ensureContext and then, on the first attach only, cast the object from get() to
 * ConversationListInjectable and call onListInjected. get lazily creates one
 * FragmentComponentManager under a lock and delegates to it.
 */
package com.next.feature.chat.ui;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.pages.TouchBlockingFragment;
import app.marker2.Supplier;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;
import app.viewmodel.core.ViewModelFactories;
import compat.ContextCheckUtil;

public abstract class HiltConversationListFragment extends TouchBlockingFragment implements  Supplier {

    /**
     * Set when the wrapper is first built; when true, getContext still returns the wrapper after
     * the host context has become null.
     */
    public boolean hasHiltContext;
    /**
     * Volatile so that, with the double-checked lock in get, a thread that sees a non-null manager
     * also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper hiltContext;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so onListInjected runs once even if both are called.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; otherwise it
        // returns the wrapper, building it on the first call.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity =  true;
        ContextWrapper existingContext = hiltContext;
        // With no wrapper yet the check passes; after that, any new attach must come from the
        // activity the wrapper was built for.
        if (existingContext != null && FragmentComponentManager.findActivity(existingContext) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException with this message when the activities differ.
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContext();
        // The flag is set before the callback, so a repeated attach skips injection.
        if (!injected) {
            injected = true;
            ConversationListInjectable injectable = (ConversationListInjectable) get();
            ConversationListFragment fragment = (ConversationListFragment) this;
            injectable.onListInjected();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ConversationListInjectable injectable = (ConversationListInjectable) get();
            ConversationListFragment fragment = (ConversationListFragment) this;
            injectable.onListInjected();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper tied to this fragment, so the views it inflates get
        // that context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object get() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    public final void ensureContext() {
        // Built once from the first host context seen; later calls reuse the same wrapper.
        if (hiltContext == null) {
            hiltContext = new FragmentContextWrapper(super.getContext(), this);
            hasHiltContext = ContextCheckUtil.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
