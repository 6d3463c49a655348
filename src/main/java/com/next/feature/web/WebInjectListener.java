/*
 * Runs once per WebActivityBase when its context becomes available. It casts the owner's component
 * to DismissListener and calls onDismiss.
 */
package com.next.feature.web;

import android.content.Context;

import com.next.app.CommonWebActivity;
import com.next.app.DismissListener;

import contextaware.OnContextAvailableListener;

public final class WebInjectListener implements OnContextAvailableListener {
  public final WebActivityBase owner;

  public WebInjectListener(WebActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (owner.injected) {
      return;
    }
    // Set before the call, so a repeated callback returns early and a throwing onDismiss is not
    // retried.
    owner.injected = true;
    // Throws ClassCastException if the owner's component does not implement DismissListener.
    DismissListener component = (DismissListener) owner.get();
    CommonWebActivity activity = (CommonWebActivity) owner;
    component.onDismiss();

  }
}
