package com.next.feature.assets.wallet.dialog;

/**
 * Called once when the repurchase dialog is attached.
 */
public interface RepurchaseListener {

    /**
     * The object returned by RepurchaseDialogBase.get() must implement this, or attach fails.
     */
    void onRepurchase();
}
