/*
 * Gives a BaseActivity subclass its own dependency component. The constructor registers a
 * CameraActivityInjector, and that listener's first callback pulls the component through
 * generatedComponent to inject the activity. The manager is built lazily with a double null check
 * under componentLock, and the default ViewModel factory is produced by ViewModelFactories from
 * this activity and the superclass factory.
 */
package com.next.feature.design.activity.camera;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.BaseActivity;

/**
 * A {@link com.next.base.ui.framework.BaseActivity} that builds its activity component on demand
 * and injects itself once a context is available.
 */
public abstract class CameraBaseActivity extends BaseActivity implements GeneratedComponentManager {
  public final Object componentLock = new Object();

  /**
   * volatile so a manager published inside the lock is seen by the unlocked null check on other
   * threads.
   */
  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public CameraBaseActivity() {
    addOnContextAvailableListener(new CameraActivityInjector(this));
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
