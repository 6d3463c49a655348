/*
 * Gives a BaseActivity subclass its own dependency component. The constructor registers an
 * AlbumActivityInjector, whose first context callback fetches the component through
 * generatedComponent and injects the activity. The component manager is built lazily with a double
 * null check under componentLock. getDefaultViewModelProviderFactory hands the superclass factory
 * and this activity to ViewModelFactories.
 */
package com.next.feature.design.activity.album;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.BaseActivity;

/**
 * A {@link com.next.base.ui.framework.BaseActivity} that builds its activity component on demand
 * and injects itself once a context is available.
 */
public abstract class AlbumBaseActivity extends BaseActivity implements GeneratedComponentManager {
  public final Object componentLock = new Object();

  public volatile ActivityComponentManager componentManager;

  /**
   * Set true by AlbumActivityInjector before it injects; later callbacks see it and skip.
   */
  public boolean injected = false;

  public AlbumBaseActivity() {
    addOnContextAvailableListener(new AlbumActivityInjector(this));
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
