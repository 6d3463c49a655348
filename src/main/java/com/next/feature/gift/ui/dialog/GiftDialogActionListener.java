/*
 * One callback that takes no arguments and returns nothing.
 */
package com.next.feature.gift.ui.dialog;

public interface GiftDialogActionListener {
    void onAction();
}
