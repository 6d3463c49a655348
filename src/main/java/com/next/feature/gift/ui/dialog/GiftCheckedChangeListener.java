package com.next.feature.gift.ui.dialog;

import android.widget.CompoundButton;

/**
 * 选择状态变化监听器
 * <p>
 * 用户按下选择按钮时，触发礼物按钮的点击事件
 */
public final class GiftCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 礼物对话框实例
     */
    public final GiftDialog dialog;

    /**
     * 处理选择状态变化事件，仅在按钮被用户按下时触发点击
     *
     * @param buttonView 被点击的选择按钮
     * @param isChecked  按钮的选中状态
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = GiftDialog.DEFAULT_VALUE;
        // isPressed() screens out setChecked calls made from code, such as the reset on popup
        // dismiss. Only a user touch forwards a click to the count area.
        if (buttonView.isPressed()) {
            // 触发礼物按钮的点击事件
            dialog.getBinding().listContainer.performClick();
        }
    }

    /**
     * 构造函数
     *
     * @param dialog 礼物对话框实例
     */
    public GiftCheckedChangeListener(GiftDialog dialog) {
        this.dialog = dialog;
    }
}
