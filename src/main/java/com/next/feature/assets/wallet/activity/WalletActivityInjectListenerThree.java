/*
 * Injects the transactions page once, when its context becomes available. The listener checks and
 * sets the injected flag on WalletComponentActivityThree, casts the component from get() to
 * WalletTransactionsPageInjector and calls its inject method.
 */
package com.next.feature.assets.wallet.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.WalletTransactionsPage;
import com.next.app.WalletTransactionsPageInjector;

public final class WalletActivityInjectListenerThree implements OnContextAvailableListener {
    public final WalletComponentActivityThree activity;

    public WalletActivityInjectListenerThree(WalletComponentActivityThree walletComponentActivityThree) {
        this.activity = walletComponentActivityThree;
    }

    @Override
    public final void onContextAvailable(Context context) {
        WalletComponentActivityThree walletComponentActivityThree = this.activity;
        boolean alreadyInjected = walletComponentActivityThree.injected;
        if (!alreadyInjected) {
            // The flag is raised before injecting, so a repeated context callback on the same
            // activity does nothing.
            walletComponentActivityThree.injected = true;
            WalletTransactionsPageInjector injector = (WalletTransactionsPageInjector) walletComponentActivityThree.get();
            WalletTransactionsPage transactionsPage = (WalletTransactionsPage) walletComponentActivityThree;
            injector.injectWalletTransactionsPage();
        }
    }
}
