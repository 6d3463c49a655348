/*
 * Fragment base for the contact list that creates its component manager on demand, keeps one
 * context wrapper, and runs a single injection when attached. Both onAttach overloads build the
 * wrapper, and the first to find injected false casts generatedComponent() to ContactListCallback
 * and calls onContactListReady. getContext, the layout inflater and the default view model factory
 * are wrapped forms of the superclass results.
 */
package com.next.feature.contact.ui;

import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.hilt.FragmentContextWrapper;
import contextcheck.ContextCheckUtil;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.next.base.ui.framework.ComposeFragment;

/**
 * Base for ContactListFragment; its one-time injection call is onContactListReady on the
 * ContactListCallback from generatedComponent().
 */
public abstract class BaseContactListFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check in generatedComponent pairs with the locked assignment.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Final and created in the constructor, so every thread synchronizes on the same object.
    */
   public final Object componentLock;
   public boolean injected;
   public boolean hasBaseContext;
   /**
    * Built once by ensureContextWrapper and then reused by getContext for the life of the
    * fragment.
    */
   public ContextWrapper contextWrapper;

   public BaseContactListFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The second null check inside the lock prevents two threads that raced past the first from
    * both creating a manager.
    */
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.get();
   }

   @Override
   public final Context getContext() {
      // hasBaseContext keeps the wrapper returned after super.getContext() becomes null.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         // Set before the callback, so a second onAttach(Context) or onAttach(Activity) skips it.
         this.injected = true;
         ContactListCallback callback = (ContactListCallback) this.generatedComponent();
         ContactListFragment fragment = (ContactListFragment) this;
         callback.onContactListReady();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // On a repeat attach, the stored wrapper must resolve to the same activity; with no wrapper
      // yet the check passes.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ContactListCallback callback = (ContactListCallback) this.generatedComponent();
         ContactListFragment fragment = (ContactListFragment) this;
         callback.onContactListReady();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Inflated views get an FragmentContextWrapper built from this inflater and this fragment.
      return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
   }

   /**
    * Wraps super.getContext() once and records ContextCheckUtil.check on it; later calls do
    * nothing.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
         this.hasBaseContext = ContextCheckUtil.check(super.getContext());
      }

   }

   /**
    * Hands this fragment and the superclass default factory to
    * ViewModelFactories.createForFragment.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
   }
}
