/*
 * One callback, inject, which HiltEditGiftCountDialog calls once on attach.
 */
package com.next.feature.gift.ui.dialog;

public interface GiftDialogInjectable {
    void inject();
}
