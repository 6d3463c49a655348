/*
 * Gives a dialog fragment a lazily built Hilt fragment component and wraps its context and
 * inflater in FragmentContextWrapper. Each onAttach overload calls super, builds the wrapper, and
 * then, guarded by the shared injected flag, casts the component to NewUserTaskDialogCallback and
 * calls onTaskDialogReady once per instance. getContext hands out the wrapper instead of the raw
 * context, and ViewModels use the factory from ViewModelFactories.createForFragment.
 */
package com.next.feature.assets.task.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.next.base.ui.dialog.BaseDialogFragment;

import contextcheck.ContextCheckUtil;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for fragments injected with Hilt.
 */
public abstract class TaskDialogFragmentBase
       extends BaseDialogFragment
        implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked check in generatedComponent sees a manager another thread built under
   * the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Result of ContextCheckUtil.check on the first wrapper build; when true, getContext keeps
   * returning the wrapper even after super.getContext() is null.
   */
  public boolean contextReady;

  /**
   * Shared by both onAttach overloads, so the callback runs once even if both fire or the fragment
   * attaches again.
   */
  public boolean injected = false;

  public TaskDialogFragmentBase() {
    super();
  }

  @Override
  public final Object generatedComponent() {
        FragmentComponentManager fragmentComponentManager;
    if (this.componentManager == null) {
      Object object = this.lock;
      synchronized (object) {
        fragmentComponentManager = this.componentManager;
        if (fragmentComponentManager == null) {
          FragmentComponentManager fragmentComponentManager2;
          this.componentManager = fragmentComponentManager2 = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before the first attach both conditions hold and null is returned; after that, the same
    // wrapper instance is returned on each call.
    if (super.getContext() == null && !this.contextReady) {
        return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

  @Override
    public final void onAttach(Context object) {
    super.onAttach(object);
    initContextWrapper();
    if (this.injected) {
        return;
    }
    this.injected = true;
    NewUserTaskDialogCallback callback = (NewUserTaskDialogCallback) this.generatedComponent();
    // Throws ClassCastException unless this fragment is a NewUserTaskDialog.
    NewUserTaskDialog dialog = (NewUserTaskDialog) this;
    callback.onTaskDialogReady();
  }

  @Override
  public final void onAttach(Activity activity) {
    // Fragment's attach path requires mCalled to be true after this callback; the super call sets it.
    super.onAttach(activity);

    // On a repeat attach, the existing wrapper must resolve to this same activity, otherwise
    // checkState throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initContextWrapper();
    if (this.injected) return;
    this.injected = true;
    NewUserTaskDialogCallback callback = (NewUserTaskDialogCallback) this.generatedComponent();
    NewUserTaskDialog dialog = (NewUserTaskDialog) this;
    callback.onTaskDialogReady();
  }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater object;
        object = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the fragment wrapper as its context, so views inflated for
        // this dialog see the wrapper.
        return object.cloneInContext(new FragmentContextWrapper(object, this));
    }


  /**
   * Builds the wrapper only once, keeping the first base context and contextReady value; both
   * onAttach paths call it after super so the base context is already set.
   */
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
        Context object = super.getContext();
        this.contextWrapper = new FragmentContextWrapper(object, this);
        this.contextReady = ContextCheckUtil.check(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The app's fragment factory, from the fragment component's deps, over super's default.
    return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
