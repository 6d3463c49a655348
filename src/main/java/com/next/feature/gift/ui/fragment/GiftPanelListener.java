/*
 * Called once by InjectableGiftPanelFragment on the fragment's first attach.
 */
package com.next.feature.gift.ui.fragment;

public interface GiftPanelListener {
    void onPanelReady();
}
