/*
 * One callback, onReady, which HiltIMGiftDialog calls once on attach.
 */
package com.next.feature.gift.ui.dialog;

public interface GiftReadyListener {
    void onReady();
}
