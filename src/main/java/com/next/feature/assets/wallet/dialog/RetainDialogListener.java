/*
 * RetainDialogBase calls onRetain once, on its first attach, through its component.
 */
package com.next.feature.assets.wallet.dialog;

/**
 * 充值挽留弹窗
 */
public interface RetainDialogListener {

    void onRetain();
}
