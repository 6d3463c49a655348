/*
 * Page-change handler for the gift panel pager. It picks the default gift and loading state for
 * the shown page, then notifies the shared gift dialog listener.
 */
package com.next.feature.gift.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

import app.data.gift.GetGiftPanelRsp;
import app.data.gift.GiftTab;
import com.next.feature.gift.GiftDialogCallback;
import com.next.feature.gift.GiftDialogManager;

import java.util.List;
import kotlin.collections.CollectionsKt;


public final class GiftPagerCallback extends ViewPager2.OnPageChangeCallback {
    public final GiftPanelFragment panel;

    public GiftPagerCallback(GiftPanelFragment panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void onPageSelected(int position) {

        GiftTab tab = null;

        List<GiftTab> tabs;

        // getOrNull yields null for a position past the tab list, and null is also used when panel
        // data or tabs are missing. E.g. with 3 tabs, position 3 takes the selectDefaultBag path
        // with loading set to true.
        GetGiftPanelRsp value = panel.getViewModel().getPanelData().getValue();
        if (value != null && (tabs = value.getGiftTabs()) != null) {
            tab = (GiftTab) CollectionsKt.getOrNull(tabs, position);
        }
        if (tab != null) {
            panel.getViewModel().selectDefaultNormal(panel.dialogInfo.getGiftScene(), position);
            panel.getViewModel().getLoading().setValue(Boolean.FALSE);
        } else {
            panel.getViewModel().selectDefaultBag(panel.dialogInfo.getGiftScene());
            panel.getViewModel().getLoading().setValue(Boolean.TRUE);
        }

        GiftDialogManager manager = GiftDialogManager.INSTANCE;
        GiftDialogCallback listener = manager.getListener();
        listener.onTabChanged();
        // onUserSwitchedTab fires only while selectLast is false. Once initialized is true, each
        // page change clears selectLast, so every change after that counts.
        if (!panel.selectLast) {
            GiftDialogCallback userListener = manager.getListener();
            userListener.onUserSwitchedTab();
        }
        if (panel.initialized) {
            panel.selectLast = false;
        }
    }
}
