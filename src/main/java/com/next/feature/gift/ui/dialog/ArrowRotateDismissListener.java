/*
 * Listens for a popup being dismissed and then hands the anchor view, with the values -180 and
 * -360, to GiftDialog.animateAlpha, so the anchor is animated each time the popup closes.
 */
package com.next.feature.gift.ui.dialog;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public final class ArrowRotateDismissListener implements PopupWindow.OnDismissListener {
    @NonNull
    public final GiftDialog dialog;
    public final View anchorView;

    @Override
    public final void onDismiss() {
        int i = GiftDialog.DEFAULT_VALUE;
        GiftDialog.animateAlpha(anchorView, -180f, -360f);
    }

    public ArrowRotateDismissListener(@NonNull GiftDialog dialog, View anchorView) {
        super();
        this.dialog = dialog;
        this.anchorView = anchorView;
    }
}
