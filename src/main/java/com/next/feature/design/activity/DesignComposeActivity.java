/*
 * Lets a Compose activity supply and use its own dependency component. The constructor registers
 * an ActivityInjector, which on the first context callback calls generatedComponent and injects
 * through the result. The ActivityComponentManager behind that component is created lazily under
 * componentLock with a double null check, and later calls reuse it.
 */
package com.next.feature.design.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

/**
 * A {@link com.next.base.ui.framework.ComposeActivity} that builds its activity component on demand
 * and injects itself once a context is available.
 */
public abstract class DesignComposeActivity extends ComposeActivity implements GeneratedComponentManager {
  public final Object componentLock = new Object();

  /**
   * volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public DesignComposeActivity() {
    addOnContextAvailableListener(new ActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories
        .createForActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
