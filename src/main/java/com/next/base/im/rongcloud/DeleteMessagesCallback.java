/*
 * After a local delete, onSuccess passes the stored messages to every MessageListCallback in
 * impl.insertListeners, whatever Boolean the SDK returns. onError only logs under impl.tag.
 */
package com.next.base.im.rongcloud;

import app.im.callback.MessageListCallback;
import app.im.model.Message2;

import com.next.base.corelib.log.LoggerExtKt;

import io.rong.imlib.RongIMClient;

import java.util.Iterator;
import java.util.List;

public final class DeleteMessagesCallback extends RongIMClient.ResultCallback<Boolean> {
    public final RongCloudMessageImpl impl;
    public final List<Message2> messages;

    public DeleteMessagesCallback(RongCloudMessageImpl impl, List<Message2> inputMessages) {
        this.impl = impl;

        messages = inputMessages;
    }

    @Override
    public void onSuccess(Boolean result) {
        // onMessagesLoaded is called in insertListeners iteration order, with the same list
        // instance for each listener.
        Iterator iterator = this.impl.insertListeners.iterator();
        while (iterator.hasNext()) {
            ((MessageListCallback) iterator.next()).onMessagesLoaded(this.messages);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        LoggerExtKt.getAppLog().logError(this.impl.tag, "deleteLocalMessages error: " + errorCode);
    }
}
