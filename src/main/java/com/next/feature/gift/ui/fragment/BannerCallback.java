/*
 * Called once by InjectableBannerFragment on the fragment's first attach.
 */
package com.next.feature.gift.ui.fragment;

public interface BannerCallback {
    void onBannerReady();
}
