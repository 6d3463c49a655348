/*
 * Base compose activity that lazily builds one ActivityComponentManager per instance and hands out
 * its component. At construction it registers a context listener so that injection runs once the
 * context is ready, and it wraps the default view-model factory for every view model it provides.
 */
package app.ui.activity2;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

public abstract class InjectableComposeActivity extends ComposeActivity implements
    Supplier {
  /**
   * Volatile so that the unlocked first check in get sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set by ActivityContextListener, and false until injection has run.
   */
  public boolean injected = false;

  public InjectableComposeActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
    public final Object get() {
      // Double-checked: the lock is taken only while the manager is still null, and the second
      // check stops two threads from each creating one.
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
        }
      }
      return componentManager.get();
    }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return ViewModelFactories.createForActivity(
      this, defaultFactory);
  }
}
