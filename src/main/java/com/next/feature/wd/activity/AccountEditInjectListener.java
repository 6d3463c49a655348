/*
 * Runs injection once for a WdAccountEditActivityBase when its context becomes available. It casts
 * the owner's component to AccountEditComponent and calls injectAccountEdit.
 */
package com.next.feature.wd.activity;

import android.content.Context;

import contextaware.OnContextAvailableListener;

public final class AccountEditInjectListener implements OnContextAvailableListener {
  public final WdAccountEditActivityBase owner;

  public AccountEditInjectListener(WdAccountEditActivityBase owner) {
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
    // Throws ClassCastException if the owner's component does not implement AccountEditComponent.
    AccountEditComponent component = (AccountEditComponent) owner.get();
    WdAccountEditActivity activity = (WdAccountEditActivity) owner;
    component.injectAccountEdit();

  }
}
