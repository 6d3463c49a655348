package com.next.feature.assets.wallet.dialog;

/**
 * Called once when the wallet top-up dialog is attached.
 */
public interface WalletTopUpListener {

    /**
     * The object returned by WalletTopUpDialogBase.get() must implement this, or attach fails.
     */
    void onWalletTopUp();
}
