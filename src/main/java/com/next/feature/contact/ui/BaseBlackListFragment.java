/*
 * Fragment base for the blacklist screen that lazily creates a component manager, keeps one
 * context wrapper, and injects once on attach. Either onAttach overload wraps the context and,
 * while injected is false, casts generatedComponent() to BlackListCallback and calls
 * injectBlackList. getContext, the inflater and the view model factory give wrapped forms of the
 * superclass results.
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
 * Base for BlackListFragment; generatedComponent() must return a BlackListCallback and this must be a
 * BlackListFragment.
 */
public abstract class BaseBlackListFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
   /**
    * Assigned only inside the synchronized block of generatedComponent; volatile for the unlocked
    * first check.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Set true before injectBlackList runs, so a call that re-enters onAttach does not inject
    * twice.
    */
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseBlackListFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The inner null check stops a second thread waiting on componentLock from replacing the
    * manager the first thread created.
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

   /**
    * Returns null only when neither the superclass context nor hasBaseContext is available;
    * otherwise it ensures the wrapper exists and returns it.
    */
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   /**
    * Attaching through the superclass first makes super.getContext() available to
    * ensureContextWrapper.
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         BlackListCallback callback = (BlackListCallback) this.generatedComponent();
         BlackListFragment fragment = (BlackListFragment) this;
         callback.injectBlackList();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A null stored wrapper means first attach and passes; otherwise its activity must equal the
      // activity now attaching.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Flag shared with onAttach(Context), so injection happens on whichever runs first.
      if (!this.injected) {
         this.injected = true;
         BlackListCallback callback = (BlackListCallback) this.generatedComponent();
         BlackListFragment fragment = (BlackListFragment) this;
         callback.injectBlackList();
      }
   }

   /**
    * Clones the superclass inflater around a fresh wrapper of that inflater and this fragment, so
    * inflated views see it.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
   }

   /**
    * Runs its body only once, while contextWrapper is null, wrapping super.getContext() and
    * setting hasBaseContext from it.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
         this.hasBaseContext = ContextCheckUtil.check(super.getContext());
      }

   }

   /**
    * Returns the factory ViewModelFactories.createForFragment builds from this fragment and the
    * superclass default.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
   }
}
