/*
 * Callback that WalletHiltFragment calls once, on first attach, through its component.
 */
package com.next.feature.assets.wallet.fragment;

public interface InjectionCallback {
    void onInjected();
}
