/*
 * Abstract binding fragment that owns one FragmentComponentManager and a FragmentContextWrapper
 * around its base context, and runs WebComponent.injectWebFragment on attach. Both onAttach
 * overloads create the wrapper, then inject behind the shared injected flag, so whichever runs
 * first does the work. getContext and the layout inflater hand out the wrapper rather than the raw
 * context. get() lazily creates the manager under componentLock.
 */
package com.next.feature.web;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.BindingFragment;

import androidx.viewbinding.ViewBinding;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;
import app.marker2.Supplier;
import contextcheck.ContextCheckUtil;
import app.viewmodel.core.ViewModelFactories;

public abstract class WebFragmentBase<Binding extends ViewBinding> extends BindingFragment<Binding> implements Supplier {

  /**
   * Volatile so the unlocked first check in get() sees a fully published manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Created once by ensureComponentContext and reused afterwards; getContext returns it in place
   * of the base context.
   */
  public ContextWrapper componentContext;
  /**
   * Result of ContextCheckUtil.check on the base context at the moment the wrapper was built.
   */
  public boolean contextReady;

  public final Object componentLock = new Object();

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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a FragmentContextWrapper, so views inflated through it get the
    // wrapped context.
    return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
  }

  // Without a base context the wrapped one is only created when contextReady is set.
  @Override
  public final Context getContext() {
    // Before attach both conditions hold and null is returned. After attach super.getContext() is
    // non-null, ensureComponentContext does nothing and the existing wrapper is returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach and wraps whatever super.getContext() returns at that point.
    ensureComponentContext();
    // The flag is shared with the other onAttach overload, which keeps injection to one call per
    // instance.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement WebComponent.
      WebComponent component = (WebComponent) get();
      WebFragment fragment = (WebFragment) this;
      component.injectWebFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, the activity passed here must be the one it was built around,
    // otherwise checkState throws IllegalStateException.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      WebComponent component = (WebComponent) get();
      WebFragment fragment = (WebFragment) this;
      component.injectWebFragment();
    }
  }

  public final void ensureComponentContext() {
    // Only the first call builds the wrapper and computes contextReady; later calls keep both even
    // if the base context has changed.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      contextReady = ContextCheckUtil.check(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createForFragment(
        this, super.getDefaultViewModelProviderFactory());
  }
}
