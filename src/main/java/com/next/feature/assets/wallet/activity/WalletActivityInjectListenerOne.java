/*
 * Calls onRelease on the exchange activity's component once, when the activity's context becomes
 * available. The injected flag on WalletComponentActivityOne is checked and set, and then the
 * component from get() is cast to ReleaseCallback.
 */
package com.next.feature.assets.wallet.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.ExchangeActivity;
import com.next.app.ReleaseCallback;

public final class WalletActivityInjectListenerOne implements OnContextAvailableListener {
    public final WalletComponentActivityOne activity;

    public WalletActivityInjectListenerOne(WalletComponentActivityOne walletComponentActivityOne) {
        this.activity = walletComponentActivityOne;
    }

    @Override
    public final void onContextAvailable(Context context) {
        WalletComponentActivityOne walletComponentActivityOne = this.activity;
        boolean alreadyInjected = walletComponentActivityOne.injected;
        if (!alreadyInjected) {
            // Setting the flag first means any later context callback for this activity returns
            // without calling onRelease again.
            walletComponentActivityOne.injected = true;
            ReleaseCallback callback = (ReleaseCallback) walletComponentActivityOne.get();
            ExchangeActivity exchangeActivity = (ExchangeActivity) walletComponentActivityOne;
            callback.onRelease();
        }
    }
}
