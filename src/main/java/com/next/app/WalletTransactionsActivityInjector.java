package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; WalletActivityInjectListenerTwo calls it once, when the
 * activity's context first becomes available.
 */
public interface WalletTransactionsActivityInjector {
    void injectWalletTransactionsActivity();
}
