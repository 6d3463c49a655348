/*
 * Runs dependency injection for the main activity the first time a context becomes available,
 * using the component returned by MainActivityBase.get().
 */
package com.next.feature.main;

import android.content.Context;

import contextaware.OnContextAvailableListener;

import com.next.app.MainActivity;
import com.next.app.MainActivityInjector;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final MainActivityBase owner;

  public ActivityContextListener(MainActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    MainActivityBase owner = this.owner;
    // Inject only once, on the first available context
    if (!owner.injected) {
      owner.injected = true;
      // The flag is set before injecting, so a later context callback skips this block.
      MainActivityInjector injector = (MainActivityInjector) owner.get();
      MainActivity activity = (MainActivity) owner;
      injector.injectMainActivity();
    }
  }
}
