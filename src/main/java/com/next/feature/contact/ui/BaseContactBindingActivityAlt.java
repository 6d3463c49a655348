/*
 * Binding activity base that lazily builds an ActivityComponentManager and, from its constructor,
 * registers a BaseContactBindingListener that performs the one-time injection. The listener sets
 * injected and calls generatedComponent(); the view model factory is wrapped by createForActivity.
 */
package com.next.feature.contact.ui;

import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.BindingActivity;

import androidx.viewbinding.ViewBinding;

public abstract class BaseContactBindingActivityAlt<Binding extends ViewBinding> extends BindingActivity<Binding> implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   /**
    * Flipped to true by BaseContactBindingListener before injecting and not reset afterwards.
    */
   public boolean injected;

   public BaseContactBindingActivityAlt() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered in the constructor so the listener is in place before the context becomes
      // available.
      this.addOnContextAvailableListener(new BaseContactBindingListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking ensures one manager even if two threads make the first call
      // together.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.get();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
   }
}
