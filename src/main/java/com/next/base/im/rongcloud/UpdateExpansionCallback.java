/*
 * Completes a message expansion update through the core SDK callback. On success it builds a
 * Message2 copy, with content from the content mapper's withExpansion and the stored map as its
 * expansion. It hands the copy to onSuccessAction if set, then logs at warn level. On error it
 * converts the core code to an SdkError and passes it with the original message to onErrorAction
 * if set, then logs at info level.
 */
package com.next.base.im.rongcloud;

import convert.RongErrorConverter;
import app.im.model.Message2;
import app.im.model.SdkError;

import com.next.app.common.host.HostLogger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class UpdateExpansionCallback extends IRongCoreCallback.OperationCallback {
    public final RongCloudMessageImpl impl;
    public final Message2 message;
    public final Map<String, String> expansion;
    public final Function1<Message2, Unit> onSuccessAction;
    public final String messageId;
    public final Function2<Message2, SdkError, Unit> onErrorAction;


    public UpdateExpansionCallback(RongCloudMessageImpl impl, Message2 message, LinkedHashMap<String, String> expansion, Function1<Message2, Unit> onSuccessAction,
                                   String messageId, Function2<Message2, SdkError, Unit> onErrorAction) {
        this.impl = impl;
        this.message = message;
        // The LinkedHashMap is stored as a Map and cast back for Message2.copy; its key insertion
        // order is kept.
        this.expansion = expansion;
        this.onSuccessAction = onSuccessAction;
        this.messageId = messageId;
        this.onErrorAction = onErrorAction;
    }


    @Override
    public void onError(IRongCoreEnum.CoreErrorCode errorCode) {


        // A null action is tolerated: the invoke is skipped, but the log line still runs.
        Function2<Message2, SdkError, Unit> suspendFunction = this.onErrorAction;
        if (suspendFunction != null) {
            suspendFunction.invoke(this.message, RongErrorConverter.convertCoreErrorCode(errorCode));
        }

        HostLogger host = RongCloudMessageImpl.getHostLogger();
        host.logInfo(impl.tag, "updateMessageExpansions error, messageId=" + messageId + ", expansion=" + expansion);
    }

    @Override
    public void onSuccess() {
        // copy of the message carrying the content with the new expansion applied
        Message2 copiedMessage2 = Message2.copy(this.message, ((MessageContentMapper) this.impl.contentConvertor.getValue()).withExpansion(this.message.getMsgContent(), this.expansion), (LinkedHashMap<String, String>) this.expansion);

        // The copy is built before this check, so the mapper runs even when no success action is
        // set.
        Function1<Message2, Unit> unaryFunction = this.onSuccessAction;
        if (unaryFunction != null) {
            unaryFunction.invoke(copiedMessage2);
        }
        HostLogger host = RongCloudMessageImpl.getHostLogger();
        host.logWarn(this.impl.tag, "updateMessageExpansions success, messageId=" + this.messageId + ", expansion=" + this.expansion);
    }


}
