package com.next.feature.gift.ui.dialog;

import app.data.gift.SendGiftReq;
import app.data.gift.SendGiftResp;

import com.next.app.nettier.okhttp.NetException;
import com.next.feature.gift.GiftRequestCallback;

/**
 * 亲密礼物发送回调处理类
 * <p>
 * 请求结束后隐藏加载动画，成功时关闭对话框
 */
public final class IntimacyGiftSendCallback implements GiftRequestCallback {
    /**
     * 亲密礼物对话框实例
     */
    public final IntimacyGiftDialog dialog;

    /**
     * 处理礼物发送请求失败的回调：隐藏加载动画
     *
     * @param req   当前请求体
     * @param error 错误异常
     */
    @Override
    public final void onRequestFailed(SendGiftReq req, NetException error) {
        // 隐藏加载动画
        dialog.getLoadingDialogManager().dismiss();
    }

    /**
     * 处理礼物发送请求成功的回调：隐藏加载动画并关闭对话框
     *
     * @param req 当前请求体
     * @param resp 礼物发送响应结果
     */
    @Override
    public final void onRequestSucceeded(SendGiftReq req, SendGiftResp resp) {
        // 隐藏加载动画
        this.dialog.getLoadingDialogManager().dismiss();
        // 关闭礼物面板
        this.dialog.dismiss();

    }

    /**
     * 构造函数
     *
     * @param dialog 亲密礼物对话框实例
     */
    public IntimacyGiftSendCallback(IntimacyGiftDialog dialog) {
        // Both callbacks hide the loading indicator first. Only success dismisses the dialog;
        // after a failure it stays open.
        super();
        this.dialog = dialog;
    }
}
