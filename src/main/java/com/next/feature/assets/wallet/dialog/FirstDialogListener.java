package com.next.feature.assets.wallet.dialog;

/**
 * Called once when the first top-up dialog is attached.
 */
public interface FirstDialogListener {

    /**
     * The object returned by FirstDialogBase.get() must implement this, or attach fails.
     */
    void onFirstDialogShown();
}
