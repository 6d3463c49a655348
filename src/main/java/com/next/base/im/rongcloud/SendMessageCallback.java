/*
 * Relays the SDK's three send stages to caller actions, routing each one through a static
 * RongCloudMessageImpl helper first. Attached and successful messages are converted by notifySent
 * and notifySendSuccess. Failures go through notifySendFailure, which yields a pair. A caller
 * action runs only when its helper returns non-null.
 */
package com.next.base.im.rongcloud;

import convert.RongErrorConverter;
import app.im.model.Message2;
import app.im.model.SdkError;

import com.next.base.corelib.log.LoggerExtKt;

import functions.SuspendFunction2;
import functions.UnaryFunction;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import kotlin.Pair;
import kotlin.Unit;

public final class SendMessageCallback implements IRongCallback.ISendMessageCallback {
    public final RongCloudMessageImpl impl;
    public final UnaryFunction<Message2, Unit> onAttachedAction;
    public final UnaryFunction<Message2, Unit> onSuccessAction;
    public final SuspendFunction2<Message2, SdkError, Unit> onErrorAction;


    public SendMessageCallback(RongCloudMessageImpl impl, UnaryFunction<? super Message2, Unit> onAttachedAction, UnaryFunction<? super Message2, Unit> onSuccessAction,
                               SuspendFunction2<? super Message2, ? super SdkError, Unit> onErrorAction) {
        this.impl = impl;
        this.onAttachedAction = (UnaryFunction<Message2, Unit>) onAttachedAction;
        this.onSuccessAction = (UnaryFunction<Message2, Unit>) onSuccessAction;
        // Unchecked casts drop the wildcards so the fields can be invoked with Message2 and
        // SdkError directly.
        this.onErrorAction = (SuspendFunction2<Message2, SdkError, Unit>) onErrorAction;
    }

    @Override
    public void onAttached(Message message) {
        Message2 message2 = RongCloudMessageImpl.notifySent(this.impl, message);
        if (message2 != null) {
            onAttachedAction.invoke(message2);
        }
    }


    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // Logs code and msg as null when errorCode is null, before any conversion.
        LoggerExtKt.getAppLog().logWarning(this.impl.tag, "sendMsg Err code " + (errorCode != null ? Integer.valueOf(errorCode.code) : null) + " msg " + (errorCode != null ? errorCode.msg : null));
        // The SDK code becomes an SdkError first; the first and second values of the returned pair
        // become the two arguments of the error action.
        Pair pair = RongCloudMessageImpl.notifySendFailure(this.impl, message, RongErrorConverter.convertErrorCode(errorCode));
        if (pair != null) {
            ((SuspendFunction2) this.onErrorAction).invoke(pair.getFirst(), pair.getSecond());
        }
    }

    @Override
    public void onSuccess(Message message) {
        // Logs the target id, or null when message is null, before the message is converted.
        LoggerExtKt.getAppLog().logInfo(this.impl.tag, "send msg suc " + (message != null ? message.getTargetId() : null));
        Message2 message2 = RongCloudMessageImpl.notifySendSuccess(this.impl, message);
        if (message2 != null) {
            this.onSuccessAction.invoke(message2);
        }
    }
}
