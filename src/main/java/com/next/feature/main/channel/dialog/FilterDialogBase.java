/*
 * Base dialog fragment that wraps its host context in a FragmentContextWrapper and lazily builds a
 * FragmentComponentManager. On first attach it fetches the component and calls its
 * FilterDialogListener method. getContext and onGetLayoutInflater hand out the wrapped context, so
 * resources and inflation see it, and get() is the single entry point to the component.
 */
package com.next.feature.main.channel.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;
import app.viewmodel.core.ViewModelFactories;

import dagger.hilt.internal.Preconditions;
import com.next.base.ui.dialog.BaseDialogFragment;

import contextcheck.ContextCheckUtil;

public abstract class FilterDialogBase extends BaseDialogFragment implements Supplier {
  public ContextWrapper componentContext;

  public boolean fromParentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach the host context is null; the context is still wrapped if the fragment was
    // marked as coming from a parent context.
    if (super.getContext() == null && !fromParentContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // Runs once: later calls keep the first wrapper and the fromParentContext flag computed from
    // the same host context.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      fromParentContext = ContextCheckUtil.isFromParentContext(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Reattaching to a different activity fails this check, so a retained instance cannot keep a
    // wrapper bound to the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // The flag makes the listener call happen once even when both onAttach overloads reach this
    // block.
    if (!injected) {
      injected = true;
      FilterDialogListener listener = ((FilterDialogListener) get());
      FilterDialog dialog = (FilterDialog) this;
      listener.onFilterSelected();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      FilterDialogListener listener = ((FilterDialogListener) get());
      FilterDialog dialog = (FilterDialog) this;
      listener.onFilterSelected();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper makes the views this dialog inflates see the wrapped
    // context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object get() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.get();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
