// Stand-in for the Rong Cloud IM SDK (no server can be had): the classic client, over LocalImServer.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.TypingStatus;
import io.rong.message.MediaMessageContent;
import io.rong.message.RecallNotificationMessage;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Every call answers through its callback before it returns; see LocalImServer for the rules. */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static Context context;
    private static String appKey;

    /**
     * Holds only seven of the SDK's error codes, each taking its number and text from the core
     * code of the same name; the SDK's enum lists many more.
     */
    public enum ErrorCode {
        SUCCESS, REJECTED_BY_BLACKLIST, RC_NET_UNAVAILABLE, RC_MEDIA_EXCEPTION, RC_MESSAGE_NOT_EXIST,
        RC_MSG_EXPANSION_NOT_SUPPORT, PARAMETER_ERROR;

        public final int code;
        public final String msg;

        ErrorCode() {
            IRongCoreEnum.CoreErrorCode core = IRongCoreEnum.CoreErrorCode.valueOf(name());
            code = core.code;
            msg = core.message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        static ErrorCode of(IRongCoreEnum.CoreErrorCode core) {
            return valueOf(core.name());
        }
    }

    public enum BlacklistStatus { IN_BLACK_LIST, NOT_IN_BLACK_LIST }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class GetBlacklistCallback extends ResultCallback<String[]> {
    }

    /** Told when the other side changes the expansion of a message both hold. */
    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keyArray, Message message);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    /** Told when the server refuses a sent message; the local server refuses none by content. */
    public interface MessageBlockListener {
        void onMessageBlock(BlockedMessageInfo info);
    }

    /** Told when the other side recalls a message; the local server offers no recall. */
    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Only keeps the context and app key, unlike the SDK's init, which also prepares the client
     * that later calls rely on.
     */
    public static void init(Context context, String appKey) {
        RongIMClient.context = context;
        RongIMClient.appKey = appKey;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> messageContentClassList) {
        LocalImServer.registerTypes(messageContentClassList);
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        LocalImServer.recallListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        LocalImServer.typingListener = listener;
    }

    public String getCurrentUserId() {
        return LocalImServer.currentUserId();
    }

    public void disconnect() {
        LocalImServer.disconnect(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        LocalImServer.disconnect(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    /** Server time minus local time; the local server keeps this machine's clock. */
    public long getDeltaTime() {
        return 0L;
    }

    /** pushContent and pushData are not used: the push text travels in the message's push config. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        IRongCoreEnum.CoreErrorCode error = LocalImServer.attach(message);
        if (error != null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            callback.onError(message, ErrorCode.of(error));
            return;
        }
        callback.onAttached(message);
        error = LocalImServer.deliver(message);
        if (error != null) callback.onError(message, ErrorCode.of(error));
        else callback.onSuccess(message);
    }

    /**
     * Stores the message and hands the caller an uploader with onAttached; its success(uri) sets
     * the content's media URL and delivers the message.
     */
    public void sendMediaMessage(final Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        IRongCoreEnum.CoreErrorCode error = LocalImServer.attach(message);
        if (error != null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            callback.onError(message, ErrorCode.of(error));
            return;
        }
        callback.onAttached(message, new IRongCallback.MediaMessageUploader() {
            private boolean done;

            @Override
            public void update(int progress) {
                if (!done) callback.onProgress(message, progress);
            }

            @Override
            public void success(Uri uri) {
                if (done) return;
                done = true;
                if (message.getContent() instanceof MediaMessageContent) {
                    ((MediaMessageContent) message.getContent()).setMediaUrl(uri);
                }
                IRongCoreEnum.CoreErrorCode result = LocalImServer.deliver(message);
                if (result != null) callback.onError(message, ErrorCode.of(result));
                else callback.onSuccess(message);
            }

            @Override
            public void error() {
                if (done) return;
                done = true;
                LocalImServer.setSentStatus(message, Message.SentStatus.FAILED);
                callback.onError(message, ErrorCode.RC_MEDIA_EXCEPTION);
            }

            @Override
            public void cancel() {
                if (done) return;
                done = true;
                LocalImServer.setSentStatus(message, Message.SentStatus.CANCELED);
                callback.onCanceled(message);
            }
        });
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<? super Conversation> callback) {
        if (LocalImServer.currentUserId() == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(LocalImServer.getConversation(type, targetId, ""));
    }

    /** Conversations newest first whose latest message is older than timestamp (0: from the newest). */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timestamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> list = LocalImServer.getConversations(timestamp, count, types);
        if (list == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(list);
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        Integer count = LocalImServer.unreadCount(types);
        if (count == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(count);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(LocalImServer.clearUnread(type, targetId, ""), callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(LocalImServer.removeConversation(type, targetId, ""), callback);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        answer(LocalImServer.deleteMessages(messageIds), callback);
    }

    /** Deletes the messages sent at or before recordTime (0: all); the local server keeps no other copy. */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, OperationCallback callback) {
        if (LocalImServer.cleanHistory(type, targetId, "", recordTime)) callback.onSuccess();
        else callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
    }

    public void getMessageByUid(String uid, ResultCallback<? super Message> callback) {
        if (LocalImServer.currentUserId() == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(LocalImServer.findByUid(uid));
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        if (LocalImServer.setStoredSentStatus(message)) callback.onSuccess(true);
        else callback.onError(ErrorCode.RC_MESSAGE_NOT_EXIST);
    }

    /** Sets the local-only extra of a stored message of the connected user. */
    public void setMessageExtra(int messageId, String value, ResultCallback<? super Boolean> callback) {
        if (LocalImServer.setExtra(messageId, value)) {
            if (callback != null) callback.onSuccess(true);
        } else if (callback != null) {
            callback.onError(ErrorCode.RC_MESSAGE_NOT_EXIST);
        }
    }

    public void getBlacklist(GetBlacklistCallback callback) {
        String[] list = LocalImServer.blacklist();
        if (list == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(list);
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        Boolean in = LocalImServer.isBlacklisted(userId);
        if (in == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(in ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        IRongCoreEnum.CoreErrorCode error = LocalImServer.updateExpansion(expansion, messageUId);
        if (callback == null) return;
        if (error != null) callback.onError(ErrorCode.of(error));
        else callback.onSuccess();
    }

    public void setMessageExpansionListener(MessageExpansionListener listener) {
        LocalImServer.expansionListener = listener;
    }

    public void setMessageBlockListener(MessageBlockListener listener) {
        LocalImServer.blockListener = listener;
    }

    /** Reaches the target's TypingStatusListener only while the target is the connected user. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        LocalImServer.sendTypingStatus(type, targetId, typingContentType);
    }

    private static void answer(boolean done, ResultCallback<Boolean> callback) {
        if (callback == null) return;
        if (done) callback.onSuccess(true);
        else callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
    }
}
