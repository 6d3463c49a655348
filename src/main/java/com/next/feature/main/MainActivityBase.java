/*
 * Base activity that lazily creates an ActivityComponentManager and exposes its component through
 * get(). The constructor registers an ActivityContextListener so that injection runs once a
 * context is available. Default ViewModel factory creation is routed through ViewModelFactories.
 */
package com.next.feature.main;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.hilt.ActivityComponentManager;
import app.viewmodel.core.ViewModelFactories;

import com.next.base.ui.framework.BindingActivity;

import androidx.viewbinding.ViewBinding;

public abstract class MainActivityBase<Binding extends ViewBinding> extends BindingActivity<Binding> implements Supplier {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public MainActivityBase() {
    super();
    this.injected = false;
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object get() {
    // Double-checked locking: the volatile field and the lock let only one manager be created even
    // if two threads call get() at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.get();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
