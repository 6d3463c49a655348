/*
 * Binding activity base that lazily builds an ActivityComponentManager and, from its constructor,
 * registers a BaseContactActivityListener that performs the one-time injection. The listener reads
 * and sets injected and calls generatedComponent(); the view model factory is wrapped by
 * createForActivity.
 */
package com.next.feature.contact.ui;

import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.BindingActivity;

import androidx.viewbinding.ViewBinding;

public abstract class BaseContactBindingActivity<Binding extends ViewBinding> extends BindingActivity<Binding> implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   /**
    * Changed only by BaseContactActivityListener, which sets it before injecting.
    */
   public boolean injected;

   public BaseContactBindingActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Added during construction so injection can run as soon as the context is available.
      this.addOnContextAvailableListener(new BaseContactActivityListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // The volatile field allows an unlocked fast path; creation happens only inside the lock.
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
