/*
 * Completes a message expansion update reported through RongIMClient.OperationCallback. On success
 * it builds a Message2 copy, with content from the content mapper's withExpansion and the stored
 * expansion map. It gives the copy to onSuccessAction if set, then logs at warn level. On error,
 * RongErrorConverter.convertErrorCode converts the ErrorCode, which is passed with the unchanged
 * message to onErrorAction if set, followed by an info-level log.
 */
package com.next.base.im.rongcloud;

import convert.RongErrorConverter;
import app.im.model.Message2;
import app.im.model.SdkError;

import com.next.app.common.host.HostLogger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.rong.imlib.RongIMClient;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class UpdateExpansionOperationCallback extends RongIMClient.OperationCallback {
    public final RongCloudMessageImpl impl;
    public final Message2 message;
    public final Map<String, String> expansion;
    public final Function1<Message2, Unit> onSuccessAction;
    public final String messageId;
    public final Function2<Message2, SdkError, Unit> onErrorAction;


    public UpdateExpansionOperationCallback(RongCloudMessageImpl impl, Message2 message, LinkedHashMap<String, String> expansion, Function1<Message2, Unit> onSuccessAction,

                                            String messageId, Function2<Message2, SdkError, Unit> onErrorAction) {
        this.impl = impl;
        this.message = message;
        // Held as a Map and cast back to LinkedHashMap for Message2.copy; the cast holds because
        // the constructor only accepts a LinkedHashMap.
        this.expansion = expansion;
        this.onSuccessAction = onSuccessAction;
        this.messageId = messageId;
        this.onErrorAction = onErrorAction;
    }


    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // A null error action skips the invoke, but the log line still runs.
        Function2<Message2, SdkError, Unit> suspendFunction = this.onErrorAction;
        if (suspendFunction != null) {
            suspendFunction.invoke(this.message, RongErrorConverter.convertErrorCode(errorCode));
        }

        HostLogger host = RongCloudMessageImpl.getHostLogger();
        host.logInfo(impl.tag, "updateMessageExpansions error, messageId=" + messageId + ", expansion=" + expansion);
    }

    @Override
    public void onSuccess() {
        // copy of the message carrying the content with the new expansion applied
        Message2 copiedMessage2 = Message2.copy(this.message, ((MessageContentMapper) this.impl.contentConvertor.getValue()).withExpansion(this.message.getMsgContent(), this.expansion), (LinkedHashMap<String, String>) this.expansion);

        // The copy already exists at this check, so the mapper runs even without a success action.
        Function1<Message2, Unit> unaryFunction = this.onSuccessAction;
        if (unaryFunction != null) {
            unaryFunction.invoke(copiedMessage2);
        }
        HostLogger host = RongCloudMessageImpl.getHostLogger();
        host.logWarn(this.impl.tag, "updateMessageExpansions success, messageId=" + this.messageId + ", expansion=" + this.expansion);
    }


}
