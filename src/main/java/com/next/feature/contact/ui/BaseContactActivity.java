/*
 * Binding activity base that lazily creates an ActivityComponentManager and registers, in its
 * constructor, a context-available listener that performs a one-time injection. The listener flips
 * injected and calls into generatedComponent(), and the default view model factory is wrapped by
 * ViewModelFactories.createForActivity.
 */
package com.next.feature.contact.ui;

import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.BindingActivity;

import androidx.viewbinding.ViewBinding;

public abstract class BaseContactActivity<Binding extends ViewBinding> extends BindingActivity<Binding> implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   /**
    * Read and set by ContactActivityContextListener, not by this class after the constructor.
    */
   public boolean injected;

   public BaseContactActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered during construction so the listener is in place before a context becomes
      // available.
      this.addOnContextAvailableListener(new ContactActivityContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on componentLock keeps to a single manager per activity.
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
