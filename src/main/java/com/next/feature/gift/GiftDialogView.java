package com.next.feature.gift;

import com.next.data.model.revenue.GiftDialogInfo;

/**
 * Extends GiftRequestCallback, so every dialog view also receives the outcome of send requests.
 */
public interface GiftDialogView extends GiftRequestCallback, GiftDialogCallback {

    void showLoading();

    void hideLoading();

    void showGiftInfo(GiftDialogInfo giftInfo);

    void dismissDialog();
    void showEmptyState();
    void showError();
    void refreshGifts();

    /** The count typed in is over the limit or no number: told as refreshGifts is. */
    default void onLimitExceeded() {
        refreshGifts();
    }

    void onBackPressed();
    void clearGifts();

    /**
     * userId is a primitive long, so it can never be null.
     */
    void showGiftResult(long userId, String message, String expireDate);
}
