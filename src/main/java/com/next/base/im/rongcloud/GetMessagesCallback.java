/*
 * Turns the SDK's message-fetch result into a Message2 list or an SdkError. onComplete succeeds
 * only when the core code is SUCCESS, and then converts each message with
 * MessageMapper.toImMessage. Any other code, and every onFail, goes through
 * RongErrorConverter.convertCoreErrorCode to onErrorAction.
 */
package com.next.base.im.rongcloud;

import convert.RongErrorConverter;
import app.im.convert.MessageMapper;
import app.im.model.Message2;
import app.im.model.SdkError;

import functions.UnaryFunction;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class GetMessagesCallback implements IRongCoreCallback.IGetMessageCallbackEx {
    public final UnaryFunction<List<Message2>, Unit> onSuccessAction;
    public final UnaryFunction<SdkError, Unit> onErrorAction;


    public GetMessagesCallback(UnaryFunction<? super List<Message2>, Unit> onSuccessAction, UnaryFunction<? super SdkError, Unit> onErrorAction) {
        this.onSuccessAction = (UnaryFunction<List<Message2>, Unit>) (UnaryFunction) onSuccessAction;
        this.onErrorAction = (UnaryFunction<SdkError, Unit>) onErrorAction;
    }

    @Override
    public void onComplete(List<Message> messages, long timestamp, boolean hasMore, IRongCoreEnum.CoreErrorCode coreErrorCode) {
        // timestamp and hasMore are not forwarded to either action.
        if (coreErrorCode == IRongCoreEnum.CoreErrorCode.SUCCESS) {
            List result;
            if (messages != null) {
                ArrayList<Message2> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
                for (Message message : messages) {
                    // The second mapper argument is null for every message in the batch.
                    converted.add(MessageMapper.toImMessage(message, null));
                }
                result = converted;
            } else {
                // A null list on success is forwarded as an empty list.
                result = EmptyList.INSTANCE;
            }
            this.onSuccessAction.invoke(result);
            // Returning here keeps a successful call from also reaching onErrorAction.
            return;
        }
        onErrorAction.invoke(RongErrorConverter.convertCoreErrorCode(coreErrorCode));
    }

    @Override
    public void onFail(IRongCoreEnum.CoreErrorCode errorCode) {
        onErrorAction.invoke(RongErrorConverter.convertCoreErrorCode(errorCode));
    }
}
