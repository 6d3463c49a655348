/*
 * Fragment base that lazily builds a component manager, wraps its own context, and runs a one-time
 * injection when attached. Either onAttach overload calls ensureContextWrapper and then, guarded
 * by injected, casts generatedComponent() to BottomBarCallback and calls injectBottomBar.
 * getContext, onGetLayoutInflater and the view model factory each return wrapped forms of what the
 * superclass supplies.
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

public abstract class BaseBottomBarComponent extends ComposeFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
    * another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Shared by both onAttach overloads and never reset, so injectBottomBar runs at most once per
    * instance.
    */
   public boolean injected;
   /**
    * Written only in ensureContextWrapper, from ContextCheckUtil.check; when true, getContext
    * keeps returning the wrapper even if super.getContext() is null.
    */
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseBottomBarComponent() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    * test stops two threads that both saw null from each creating one.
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
         // Set before the call, so a later onAttach(Context) or onAttach(Activity) call skips injection.
         this.injected = true;
         BottomBarCallback callback = (BottomBarCallback) this.generatedComponent();
         BottomBarComponent component = (BottomBarComponent) this;
         callback.injectBottomBar();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A null wrapper means no earlier attach, so the check passes; otherwise the activity behind
      // the kept wrapper must be the one now attaching.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         BottomBarCallback callback = (BottomBarCallback) this.generatedComponent();
         BottomBarComponent component = (BottomBarComponent) this;
         callback.injectBottomBar();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
   }

   /**
    * The wrapper is built once from whatever super.getContext() holds at that moment and is not
    * rebuilt by later calls.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
         this.hasBaseContext = ContextCheckUtil.check(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
   }
}
