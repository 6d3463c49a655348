/*
 * Runs when a popup closes so the checkbox shows unchecked again; the reset goes through
 * setChecked from code, so it does not count as a user press and fires no click.
 */
package com.next.feature.gift.ui.dialog;

import android.widget.PopupWindow;

/**
 * 礼物弹出窗口消失监听器
 * <p>
 * 弹出窗口关闭时，将触发按钮的选中状态重置为false
 */
public final class GiftPopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * 礼物对话框实例
     */
    public final GiftDialog dialog;

    /**
     * 处理弹出窗口消失事件
     */
    @Override
    public final void onDismiss() {
        int i = GiftDialog.DEFAULT_VALUE;
        // 重置按钮的选中状态为false
        dialog.getBinding().selectCheckBox.setChecked(false);
    }

    /**
     * 构造函数
     *
     * @param dialog 礼物对话框实例
     */
    public GiftPopupDismissListener(GiftDialog dialog) {
        this.dialog = dialog;
    }
}
