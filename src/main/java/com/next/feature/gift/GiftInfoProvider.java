/*
 * Supplies the text, price, currency, link, icon, id, count and dialog settings a gift dialog
 * shows, and builds its state view for a given Context. Every method except getLanguage must be
 * implemented.
 */
package com.next.feature.gift;

import android.content.Context;

import app.dialog.DialogUiConfig;

import com.next.feature.design.view.UIStateView;

public interface GiftInfoProvider {

    String getTitle();

    String getSubtitle();

    String getPrice();

    String getCurrency();

    String getLink();

    String getIconUrl();

    String getDescription();

    DialogUiConfig getPresenter();

    Long getGiftId();

    UIStateView createStateView(Context context);

    long getCount();

    /** The language whose gift names the panel shows: the app's current language. */
    default String getLanguage() {
        return com.next.repository.repo.common.LanguageHelper.getCurrentLanguage();
    }
}
