/*
 * Runs injection once for a WdAccountRecordActivityBase when its context becomes available. It
 * casts the owner's component to AccountRecordComponent and calls injectAccountRecord.
 */
package com.next.feature.wd.activity;

import android.content.Context;

import contextaware.OnContextAvailableListener;

public final class AccountRecordInjectListener implements OnContextAvailableListener {
  public final WdAccountRecordActivityBase owner;

  public AccountRecordInjectListener(WdAccountRecordActivityBase owner) {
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
    // Throws ClassCastException if the owner's component does not implement
    // AccountRecordComponent.
    AccountRecordComponent component = (AccountRecordComponent) owner.get();
    WdAccountRecordActivity activity = (WdAccountRecordActivity) owner;
    component.injectAccountRecord();

  }
}
