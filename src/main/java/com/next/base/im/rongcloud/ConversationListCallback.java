/*
 * Receives one page of SDK conversations and converts each with MessageMapper.toImConversation. It
 * then logs the request time, page size and counts, and passes the list to onSuccessAction. On
 * error, RongErrorConverter turns the SDK code into an SdkError for onErrorAction.
 */
package com.next.base.im.rongcloud;

import convert.RongErrorConverter;
import app.im.convert.MessageMapper;
import app.im.model.Conversation2;
import app.im.model.SdkError;

import com.next.base.corelib.log.LoggerExtKt;

import functions.UnaryFunction;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {

    /**
     * requestTime and pageSize are used only in the log line in onSuccess.
     */
    public final long requestTime;
    public final int pageSize;
    public final UnaryFunction<List<Conversation2>, Unit> onSuccessAction;


    public final UnaryFunction<SdkError, Unit> onErrorAction;

    public ConversationListCallback(long requestTime, int count, UnaryFunction<? super List<Conversation2>, Unit> onSuccessAction,
                                    UnaryFunction<? super SdkError, Unit> onErrorAction) {

        this.requestTime = requestTime;
        this.pageSize = count;
        // The raw-type double cast drops the wildcard so the field can be invoked with a
        // List<Conversation2>.
        this.onSuccessAction = (UnaryFunction<List<Conversation2>, Unit>) (UnaryFunction) onSuccessAction;
        this.onErrorAction = (UnaryFunction<SdkError, Unit>) onErrorAction;
    }

    @Override
    public void onSuccess(List<Conversation> data) {
        List conversations;
        if (data != null) {
            // Capacity is data's size, because a List is a Collection; the default of 10 would
            // apply only to a non-collection.
            ArrayList<Conversation2> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (Conversation conversation : data) {
                converted.add(MessageMapper.toImConversation(conversation));
            }
            conversations = converted;
        } else {
            // A null result becomes an empty list, so onSuccessAction gets a list, and the log
            // shows data null and result 0.
            conversations = EmptyList.INSTANCE;
        }
        LoggerExtKt.getAppLog().logInfo("RongIM", "getConversationListByPage time " + requestTime + " count " + pageSize + " data " + (data != null ? Integer.valueOf(data.size()) : null) + " result " + conversations.size());
        this.onSuccessAction.invoke(conversations);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        onErrorAction.invoke(RongErrorConverter.convertErrorCode(errorCode));
    }
}
