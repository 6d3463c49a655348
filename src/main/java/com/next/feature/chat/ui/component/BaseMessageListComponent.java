/*
 * Message-list fragment base that creates its component manager on demand, keeps one context
 * wrapper, and injects once on attach. Both onAttach overloads build the wrapper, and the first to
 * see injected false casts generatedComponent() to MessageListCallback and calls
 * injectMessageList. getContext, the layout inflater and the default view model factory hand out
 * wrapped versions of the superclass results.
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

public abstract class BaseMessageListComponent extends ComposeFragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Checked and set by both onAttach overloads; it stays true, so a second attach never injects
    * again.
    */
   public boolean injected;
   public boolean hasBaseContext;
   public ContextWrapper contextWrapper;

   public BaseMessageListComponent() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * componentLock guards creation, and the volatile componentManager lets later calls skip the
    * lock entirely.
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
    * Trace: before any attach, super.getContext() is null and hasBaseContext is false, so null
    * comes back and no wrapper is built; after attach the wrapper exists and is returned.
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

   @Override
   public final void onAttach(Context context) {
      // Super first, so super.getContext() is set before ensureContextWrapper wraps it.
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MessageListCallback callback = (MessageListCallback) this.generatedComponent();
         MessageListComponent component = (MessageListComponent) this;
         callback.injectMessageList();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Fails with the given message when the wrapper from an earlier attach resolves to a
      // different activity; on the first attach the wrapper is still null, so it passes.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MessageListCallback callback = (MessageListCallback) this.generatedComponent();
         MessageListComponent component = (MessageListComponent) this;
         callback.injectMessageList();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Cloned so views inflated here get the FragmentContextWrapper wrapper, not the raw inflater context.
      return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
   }

   /**
    * Builds the wrapper only when contextWrapper is null, so repeated calls from getContext and
    * onAttach reuse the first one.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
         this.hasBaseContext = ContextCheckUtil.check(super.getContext());
      }

   }

   /**
    * Passes this fragment and the superclass default factory to
    * ViewModelFactories.createForFragment and returns whatever it builds.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
   }
}
