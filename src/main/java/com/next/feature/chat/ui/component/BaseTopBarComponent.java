/*
 * Top-bar fragment base that provides a lazily created component, a single context wrapper, and
 * one injection on attach. The injected flag links the two onAttach overloads, and whichever runs
 * first calls injectTopBar on the component cast to TopBarCallback. ensureContextWrapper feeds
 * getContext, and the layout inflater is cloned around a fresh wrapper.
 */
package com.next.feature.chat.ui.component;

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
 * Base for TopBarComponent; generatedComponent() must return a TopBarCallback or injection throws
 * ClassCastException.
 */
public abstract class BaseTopBarComponent extends ComposeFragment implements GeneratedComponentManager<Object> {
   /**
    * Null until the first generatedComponent call and assigned only under componentLock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Starts false in the constructor; set to true just before injectTopBar is called.
    */
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseTopBarComponent() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * If two threads race here, only the first to take componentLock creates the manager; the
    * second finds it non-null inside the lock.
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
      // hasBaseContext keeps returning the wrapper even after super.getContext() turns null.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   /**
    * The superclass attaches first, so super.getContext() is available when ensureContextWrapper
    * wraps it.
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         TopBarCallback callback = (TopBarCallback) this.generatedComponent();
         TopBarComponent component = (TopBarComponent) this;
         callback.injectTopBar();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Compares the activity behind any wrapper kept from an earlier attach with the one now
      // attaching; a null wrapper passes.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // The first of onAttach(Context) and onAttach(Activity) to run injects; the other sees the flag.
      if (!this.injected) {
         this.injected = true;
         TopBarCallback callback = (TopBarCallback) this.generatedComponent();
         TopBarComponent component = (TopBarComponent) this;
         callback.injectTopBar();
      }
   }

   /**
    * Each call clones the superclass inflater around a new wrapper built from that inflater and
    * this fragment, separate from contextWrapper.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
   }

   /**
    * Wraps super.getContext() once and records ContextCheckUtil.check on that context; later calls
    * leave both fields unchanged.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
         this.hasBaseContext = ContextCheckUtil.check(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Super's default factory is handed to ViewModelFactories.createForFragment, whose result is returned.
      return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
   }
}
