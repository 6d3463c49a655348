/*
 * Declares listener registration, connect, disconnect and local deletion for a message client.
 * SenderDelegates holds static helpers that forward straight to a RongCloudFacade. Most helpers
 * pass null as the facade's third argument and put no-op lambdas returning Unit.INSTANCE into the
 * callback slots that the caller does not supply.
 */
package com.next.base.im.core.manager;

import app.im.callback.CancelCallback;
import app.im.callback.ImMessageListener;
import app.im.callback.MessageAddCallback;
import app.im.callback.MessageChangeCallback;
import app.im.callback.VoidCallback;
import app.im.message.ImEvent;
import app.im.model.MessageStatus;
import app.im.model.Message2;
import com.next.base.im.core.model.ConversationType;
import com.next.base.im.rongcloud.RongCloudFacade;
import functions.SuspendFunction2;
import functions.UnaryFunction;

import java.util.Map;

import kotlin.Unit;

public interface MessageSender {
    void setConnectionStatusListener(ImMessageListener listener);
    void addMessageListener(MessageAddCallback listener);

    void updateMessage(MessageChangeCallback listener);

    void recallMessage(MessageChangeCallback listener);

    void disconnect();

    void connect(VoidCallback callback);


    void deleteLocalMessages(CancelCallback callback);

    final class SenderDelegates {
        public static void sendMessageWithOptions(RongCloudFacade syncImpl, String targetId, ConversationType type, MessageStatus message, long time,
                                                      Map option, int checkLocationPermission) {
           // checkLocationPermission is read as a bit set: bit 0x20 becomes the boolean argument,
           // and bit 0x40, when set, replaces option with null. Example: 0x60 passes true and
           // null, 0x20 passes true and option, and 0 passes false and option.
           syncImpl.sendMessage(targetId,type,null,message,time,(checkLocationPermission&0x20)!=0,(checkLocationPermission&0x40)!=0 ?  null: option);
        }

        public static void sendMessageAt(RongCloudFacade syncImpl, String targetId, ConversationType type, long time,
                                             UnaryFunction onSuccessAction, UnaryFunction onErrorAction) {
            // Forwards to the facade's recallMessage, not to a send call, and passes the success
            // and error actions through unchanged.
            syncImpl.recallMessage(targetId,type,null,time,onSuccessAction,onErrorAction);
        }

        public static void resendMediaMessage(RongCloudFacade syncImpl, Message2 message) {
            // All five callbacks are no-ops, so no outcome of this call reaches the caller.
            syncImpl.sendReadReceipt(message,m -> Unit.INSTANCE,m -> Unit.INSTANCE,(m, p) -> Unit.INSTANCE,(m, e) -> Unit.INSTANCE,m -> Unit.INSTANCE);
        }

        public static void sendMediaMessage(RongCloudFacade syncImpl, String targetId, ConversationType type, Map option, ImEvent event, String data,
                                                 UnaryFunction onSuccessAction, SuspendFunction2 onErrorAction) {
            syncImpl.sendCustomMessage(targetId, type,null,option,event,data, m -> Unit.INSTANCE,onSuccessAction, (m, p) -> Unit.INSTANCE,onErrorAction, m -> Unit.INSTANCE);
        }

        public static void sendMessage(RongCloudFacade syncImpl,  String targetId, ConversationType conversationType,
                                       Map optionParam, MessageStatus options,UnaryFunction onSuccessAction, SuspendFunction2 onErrorAction) {
            // Only the first callback slot is a no-op; the success and error actions pass through
            // as given.
            syncImpl.sendMediaMessage(targetId,conversationType,null,optionParam,options, m -> Unit.INSTANCE, onSuccessAction, onErrorAction);
        }
    }
}
