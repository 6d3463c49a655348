/*
 * After an SDK sent-status update, both outcomes log under impl.tag. Both then report the stored
 * message to RongCloudMessageImpl.notifySendFailure with SdkError.unknownError. The returned pair
 * is discarded, so no caller action runs here.
 */
package com.next.base.im.rongcloud;

import app.im.model.SdkError;

import com.next.base.corelib.log.LoggerExtKt;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class SetSentStatusCallback extends RongIMClient.ResultCallback<Boolean> {
    public final RongCloudMessageImpl impl;
    public final Message message;

    public SetSentStatusCallback(RongCloudMessageImpl impl, Message message) {

        this.impl = impl;
        this.message = message;
    }

    @Override
    public void onSuccess(Boolean result) {
        LoggerExtKt.getAppLog().logInfo(this.impl.tag, "onMessageBlock setMessageSentStatus success");
        // A successful status write still ends in a failure report; only the log text differs from
        // onError.
        RongCloudMessageImpl.notifySendFailure(this.impl, this.message, SdkError.unknownError);
    }


    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // On error the send failure is still reported after an info log.
        LoggerExtKt.getAppLog().logInfo(this.impl.tag, "onMessageBlock setMessageSentStatus error: " + errorCode);
        RongCloudMessageImpl.notifySendFailure(this.impl, this.message, SdkError.unknownError);
    }
}
