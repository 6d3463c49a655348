/*
 * Reports a gift-send request's outcome back to an IMGiftViewModel. Each outcome first clears the
 * view model's loading flag, then posts a GiftSendState built from the request's gift info plus
 * the receiver and sender taken from the dialog info.
 */
package com.next.feature.gift.ui.viewmodel;

import app.data.gift.SendGiftReq;
import app.data.gift.SendGiftResp;

import com.next.app.nettier.okhttp.NetException;
import com.next.feature.gift.GiftRequestCallback;

public final class GiftSendCallback implements GiftRequestCallback {
    public final IMGiftViewModel viewModel;

    public GiftSendCallback(IMGiftViewModel iMGiftViewModel) {
        this.viewModel = iMGiftViewModel;
    }

    @Override
    public final void onRequestFailed(SendGiftReq giftInfo, NetException netException) {
        this.viewModel.getLoadingFlow().setValue(Boolean.FALSE);
        // Passes netException.reason and its message along. The receiver and from values are read
        // from the dialog info when the callback runs, not from the request.
        this.viewModel.postState(new GiftSendState.SentFail(giftInfo.getGiftInfo(), this.viewModel.getDialogInfo().getReceiver(), netException.reason, netException.getMessage(), this.viewModel.getDialogInfo().getFrom()));
    }

    @Override
    public final void onRequestSucceeded(SendGiftReq giftInfo, SendGiftResp sendGiftResponse) {
        this.viewModel.getLoadingFlow().setValue(Boolean.FALSE);
        this.viewModel.postState(new GiftSendState.SentSuccess(this.viewModel.getDialogInfo().getGiftScene(), giftInfo.getGiftInfo(), this.viewModel.getDialogInfo().getReceiver(), this.viewModel.getDialogInfo().getFrom()));
    }
}
