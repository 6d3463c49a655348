package com.next.feature.gift;

import com.next.data.model.revenue.GiftDialogInfo;

/**
 * Extends GiftRequestCallback, so every dialog view also receives the outcome of send requests.
 */
public interface GiftDialogView extends GiftRequestCallback {

    void showLoading();

    void hideLoading();

    void showGiftInfo(GiftDialogInfo giftInfo);

    void dismissDialog();
    void showEmptyState();
    void showError();
    void refreshGifts();
    void onBackPressed();
    void clearGifts();

    /**
     * userId is a primitive long, so it can never be null.
     */
    void showGiftResult(long userId, String message, String expireDate);
}
