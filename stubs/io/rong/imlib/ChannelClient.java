// Stand-in for the Rong Cloud IM SDK (no server can be had): the channel-aware client, over LocalImServer.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

/**
 * Answers every call at once from the in-process LocalImServer, on the calling thread, instead of
 * from a server; cleanHistoryMessages ignores cleanRemote, and sendTypingStatus ignores channelId.
 */
public class ChannelClient {

    private static final ChannelClient INSTANCE = new ChannelClient();

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    /** Stores the message locally as it is (direction, sender, sent time); nothing is sent. */
    public void insertMessage(Message message, IRongCoreCallback.ResultCallback<Message> callback) {
        IRongCoreEnum.CoreErrorCode error = LocalImServer.insert(message);
        if (error != null) callback.onError(error);
        else callback.onSuccess(message);
    }

    public void getMessages(Conversation.ConversationType type, String targetId, String channelId,
                            HistoryMessageOption option, IRongCoreCallback.IGetMessageCallbackEx callback) {
        List<Message> page = LocalImServer.getMessages(type, targetId, channelId, option);
        if (page == null) {
            callback.onFail(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        long sync = page.isEmpty() ? option.getDataTime() : page.get(0).getSentTime();
        callback.onComplete(page, sync, page.size() >= option.getCount(), IRongCoreEnum.CoreErrorCode.SUCCESS);
    }

    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, String channelId,
                                     long recordTime, boolean cleanRemote, IRongCoreCallback.OperationCallback callback) {
        if (LocalImServer.cleanHistory(type, targetId, channelId, recordTime)) callback.onSuccess();
        else callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
    }

    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String channelId, String typingContentType) {
        LocalImServer.sendTypingStatus(type, targetId, typingContentType);
    }

    /** Ultra-group messages are stored for the sender alone, so this updates that copy. */
    public void updateUltraGroupMessageExpansion(Map<String, String> expansion, String messageUId,
                                                 IRongCoreCallback.OperationCallback callback) {
        IRongCoreEnum.CoreErrorCode error = LocalImServer.updateExpansion(expansion, messageUId);
        if (callback == null) return;
        if (error != null) callback.onError(error);
        else callback.onSuccess();
    }
}
