/*
 * Base class for share dialogs that sets up dependency injection. get() lazily builds a fragment
 * component manager under a lock. initializeComponentContext wraps the fragment's context once, so
 * context lookups and layout inflation see that wrapper. Both onAttach overloads prepare the
 * wrapper and then run the injector once. View models are created through a factory built around
 * the superclass factory.
 */
package com.next.feature.share;

import dagger.hilt.internal.Preconditions;
import app.marker2.Supplier;
import contextcheck.ContextCheckUtil;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.dialog.BaseDialogFragment;

public abstract class BaseShareDialogFragment extends BaseDialogFragment implements Supplier {
   public boolean contextResolved;
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper componentContext;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object get() {
      // Double-checked locking on a volatile field means only one manager is created even when
      // get() races across threads.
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
      // While detached and with no resolved context it returns null; otherwise it ensures the
      // wrapper exists and returns it in place of the raw context.
      if (super.getContext() == null && !this.contextResolved) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // The injected flag stops inject() from running again when both onAttach overloads fire or
      // the fragment attaches again.
      if (!this.injected) {
         this.injected = true;
         ((ShareDialogInjector) this.get()).inject();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A wrapper left from an earlier attach must belong to the same activity, because the
      // wrapper is never rebuilt; attaching to a different activity fails this check.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((ShareDialogInjector) this.get()).inject();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into the wrapper gives inflated views the wrapped context instead of
      // the raw one.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   public final void initializeComponentContext() {
      // The wrapper and contextResolved are set only on first use; later calls leave both
      // unchanged.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new FragmentContextWrapper(context, this);
         this.contextResolved = ContextCheckUtil.check(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
   }
}
