// Stand-in for the Rong Cloud IM SDK (no server can be had): the core client, over LocalImServer.
package io.rong.imlib;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

import java.util.List;

public class RongCoreClient {

    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /**
     * Connects as the user named by a token of the form {@code <userId>:<anything>} (the part
     * before the first colon); a token without one fails with RC_CONN_TOKEN_INCORRECT.
     * Messages that waited for the user follow onSuccess, marked offline.
     */
    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        LocalImServer.connect(token, callback);
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        LocalImServer.connectionListeners.add(listener);
    }

    public static boolean addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return LocalImServer.receiveListeners.add(listener);
    }

    public static boolean removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return LocalImServer.receiveListeners.remove(listener);
    }

    /** A page of the connected user's history, oldest first; see HistoryMessageOption. */
    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessageCallback callback) {
        List<Message> page = LocalImServer.getMessages(type, targetId, "", option);
        if (page == null) callback.onComplete(null, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
        else callback.onComplete(page, IRongCoreEnum.CoreErrorCode.SUCCESS);
    }
}
