/*
 * Abstract ComposeActivity base that lazily holds one ActivityComponentManager and exposes its
 * component through Supplier.get(). The constructor registers AccountRecordInjectListener, which
 * reads and sets the injected flag here and calls get() to inject once. The default view-model
 * factory is passed through ViewModelFactories.createForActivity.
 */
package com.next.feature.wd.activity;

import androidx.lifecycle.ViewModelProvider;

import com.next.base.ui.framework.ComposeActivity;

import app.viewmodel.hilt.ActivityComponentManager;
import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;

public abstract class WdAccountRecordActivityBase extends ComposeActivity implements Supplier {

  /**
   * Volatile so the unlocked first check in get() sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public WdAccountRecordActivityBase() {
    super();
    addOnContextAvailableListener(new AccountRecordInjectListener(this));
  }

  @Override
  public final Object get() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.get();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createForActivity(
        this, super.getDefaultViewModelProviderFactory());
  }
}
