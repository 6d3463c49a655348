/*
 * Gives a BaseActivity subclass its own dependency component. The constructor registers a
 * CropActivityInjector, whose first context callback fetches the component through
 * generatedComponent and injects the activity. The manager is built lazily with a double null
 * check under componentLock. getDefaultViewModelProviderFactory passes this activity and the
 * superclass factory to ViewModelFactories.
 */
package com.next.feature.design.activity.crop;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.BaseActivity;

/**
 * A {@link com.next.base.ui.framework.BaseActivity} that builds its activity component on demand
 * and injects itself once a context is available.
 */
public abstract class CropBaseActivity extends BaseActivity implements GeneratedComponentManager {
  public final Object componentLock = new Object();

  public volatile ActivityComponentManager componentManager;

  /**
   * Set true by CropActivityInjector before it injects, so a second callback does nothing.
   */
  public boolean injected = false;

  public CropBaseActivity() {
    addOnContextAvailableListener(new CropActivityInjector(this));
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
