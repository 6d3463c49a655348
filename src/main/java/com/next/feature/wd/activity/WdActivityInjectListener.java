/*
 * Runs injection once for a WdActivityBase when its context becomes available. It casts the
 * owner's component to WdComponent and calls injectWd.
 */
package com.next.feature.wd.activity;

import android.content.Context;

import contextaware.OnContextAvailableListener;

public final class WdActivityInjectListener implements OnContextAvailableListener {
  public final WdActivityBase owner;

  public WdActivityInjectListener(WdActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (owner.injected) {
      return;
    }
    // Set before injecting, so a repeated callback returns early and a throwing injection is not
    // retried.
    owner.injected = true;
    WdComponent component = (WdComponent) owner.get();
    WdActivity activity = (WdActivity) owner;
    component.injectWd();

  }
}
