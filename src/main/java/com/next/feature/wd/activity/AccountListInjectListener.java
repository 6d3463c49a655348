/*
 * Runs injection once for a WdAccountListActivityBase when its context becomes available. It casts
 * the owner's component to AccountListComponent and calls injectAccountList.
 */
package com.next.feature.wd.activity;

import android.content.Context;

import contextaware.OnContextAvailableListener;

public final class AccountListInjectListener implements OnContextAvailableListener {
  public final WdAccountListActivityBase owner;

  public AccountListInjectListener(WdAccountListActivityBase owner) {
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
    // Throws ClassCastException if the owner's component does not implement AccountListComponent.
    AccountListComponent component = (AccountListComponent) owner.get();
    WdAccountListActivity activity = (WdAccountListActivity) owner;
    component.injectAccountList();

  }
}
