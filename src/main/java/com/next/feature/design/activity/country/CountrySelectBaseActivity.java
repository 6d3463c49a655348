/*
 * Gives a Compose activity its own dependency component. The constructor registers a
 * CountrySelectInjector, which on the first context callback casts the result of
 * generatedComponent to CountrySelectComponent and injects the activity. The component manager is
 * created lazily with a double null check under componentLock. The default ViewModel factory comes
 * from ViewModelFactories, given this activity and the superclass factory.
 */
package com.next.feature.design.activity.country;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

/**
 * A {@link com.next.base.ui.framework.ComposeActivity} that builds its activity component on demand
 * and injects itself once a context is available.
 */
public abstract class CountrySelectBaseActivity extends ComposeActivity implements GeneratedComponentManager {
  public final Object componentLock = new Object();

  /**
   * volatile so the first, unlocked null check sees a manager fully built by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public CountrySelectBaseActivity() {
    addOnContextAvailableListener(new CountrySelectInjector(this));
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
