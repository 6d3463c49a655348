package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; WalletActivityInjectListenerThree calls it once, when the
 * activity's context first becomes available.
 */
public interface WalletTransactionsPageInjector {
    void injectWalletTransactionsPage();
}
