/*
 * Closes the gift dialog on a click unless the dialog info's needBreak flag is set, in which case
 * the click has no effect; getUserInfoViewModel is read just before dismissing.
 */
package com.next.feature.gift.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 礼物面板按钮点击处理类
 * 未处于中断状态时关闭礼物面板
 */
public final class GiftSendClickListener implements View.OnClickListener {
    @NonNull
    public final GiftDialog dialog;

    @Override
    public final void onClick(View v) {
        int i = GiftDialog.DEFAULT_VALUE;

        if (!dialog.getDialogInfo().getNeedBreak()) {
            dialog.getUserInfoViewModel();
            dialog.dismiss();
        }
    }

    public GiftSendClickListener(GiftDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
