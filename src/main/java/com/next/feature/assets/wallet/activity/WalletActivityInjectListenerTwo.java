/*
 * Injects the transactions activity once, when its context becomes available. The injected flag on
 * WalletComponentActivityTwo is checked and set, and then the component returned by get() is cast
 * to WalletTransactionsActivityInjector and asked to inject.
 */
package com.next.feature.assets.wallet.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.WalletTransactionsActivity;
import com.next.app.WalletTransactionsActivityInjector;

public final class WalletActivityInjectListenerTwo implements OnContextAvailableListener {
    public final WalletComponentActivityTwo activity;

    public WalletActivityInjectListenerTwo(WalletComponentActivityTwo walletComponentActivityTwo) {
        this.activity = walletComponentActivityTwo;
    }

    @Override
    public final void onContextAvailable(Context context) {
        WalletComponentActivityTwo walletComponentActivityTwo = this.activity;
        boolean alreadyInjected = walletComponentActivityTwo.injected;
        if (!alreadyInjected) {
            // The flag changes before injection runs, so any further context callback for this
            // activity is skipped.
            walletComponentActivityTwo.injected = true;
            WalletTransactionsActivityInjector injector = (WalletTransactionsActivityInjector) walletComponentActivityTwo.get();
            WalletTransactionsActivity transactionsActivity = (WalletTransactionsActivity) walletComponentActivityTwo;
            injector.injectWalletTransactionsActivity();
        }
    }
}
