// Stand-in for the Rong Cloud IM server and the SDK's local database: all users' stores, in memory, in this process.
package io.rong.imlib;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.TypingStatus;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server side of the IM stand-in, shared by RongIMClient, RongCoreClient and ChannelClient.
 * <p>
 * Tokens: {@code connect(token)} takes the user id from a token of the form
 * {@code <userId>:<anything>} (see {@link #issueToken}); any other token is refused with
 * TOKEN_INCORRECT. One user is connected at a time; connecting with another token switches user.
 * <p>
 * Each user has a store (messages with their own local message ids, conversations, blacklist).
 * Sending stores the message for the sender, then (private and system conversations) for the
 * receiver, decoding a fresh body from the encoded bytes through the class registered for its
 * object name. A receiver that is the connected user gets it through the receive listeners at
 * once; any other receiver gets it (and expansion updates) when it next connects, marked offline.
 * Listeners belong to the process and always act for the connected user. Callbacks run on the
 * calling thread.
 */
public final class LocalImServer {

    private static final Object LOCK = new Object();

    static final List<IRongCoreListener.ConnectionStatusListener> connectionListeners = new CopyOnWriteArrayList<>();
    static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    static volatile RongIMClient.MessageExpansionListener expansionListener;
    static volatile RongIMClient.TypingStatusListener typingListener;
    static volatile RongIMClient.MessageBlockListener blockListener;
    static volatile RongIMClient.OnRecallMessageListener recallListener;

    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static final Map<String, UserStore> users = new HashMap<>();
    private static String currentUserId;
    private static long lastTime;
    private static long uidCounter;

    static {
        registerDefaultTypes();
    }

    private LocalImServer() {
    }

    /** A token that connect() accepts for userId, as the app's backend hands them out. */
    public static String issueToken(String userId) {
        return userId + ":" + Long.toString(System.nanoTime(), 36);
    }

    /** The server-side blacklist of owner: while userId is on it, userId's messages to owner fail. */
    public static void setBlacklisted(String owner, String userId, boolean blacklisted) {
        synchronized (LOCK) {
            if (blacklisted) user(owner).blacklist.add(userId);
            else user(owner).blacklist.remove(userId);
        }
    }

    /**
     * Forgets every user, message and blacklist and drops the connection: an empty server, e.g.
     * between tests. Registered listeners and message types stay, as the app set them up.
     */
    public static void reset() {
        synchronized (LOCK) {
            users.clear();
            currentUserId = null;
        }
    }

    /** The user a token stands for, or null when it is not of the form userId:anything. */
    static String userIdOf(String token) {
        int colon = token == null ? -1 : token.indexOf(':');
        return colon > 0 ? token.substring(0, colon) : null;
    }

    static String currentUserId() {
        synchronized (LOCK) {
            return currentUserId;
        }
    }

    // ----- connection -----

    static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        String userId = userIdOf(token);
        if (userId == null) {
            fireStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        List<Message> offline;
        List<Map.Entry<Map<String, String>, Message>> expansions;
        synchronized (LOCK) {
            currentUserId = userId;
            UserStore me = user(userId);
            offline = me.offlineMessages;
            me.offlineMessages = new ArrayList<>();
            expansions = me.offlineExpansions;
            me.offlineExpansions = new ArrayList<>();
        }
        if (callback != null) callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        fireStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(userId);
        for (Message message : offline) fireReceived(message, new ReceivedProfile(true));
        for (Map.Entry<Map<String, String>, Message> e : expansions) {
            RongIMClient.MessageExpansionListener listener = expansionListener;
            if (listener != null) listener.onMessageExpansionUpdate(e.getKey(), e.getValue());
        }
    }

    static void disconnect(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        synchronized (LOCK) {
            if (currentUserId == null) return;
            currentUserId = null;
        }
        fireStatus(status);
    }

    private static void fireStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        for (IRongCoreListener.ConnectionStatusListener listener : connectionListeners) {
            listener.onChanged(status);
        }
    }

    private static void fireReceived(Message message, ReceivedProfile profile) {
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            listener.onReceivedMessage(new Message(message), profile);
        }
    }

    // ----- message types -----

    private static void registerDefaultTypes() {
        List<Class<? extends MessageContent>> defaults = new ArrayList<>();
        defaults.add(TextMessage.class);
        defaults.add(ImageMessage.class);
        defaults.add(HQVoiceMessage.class);
        defaults.add(RecallNotificationMessage.class);
        registerTypes(defaults);
    }

    /** Classes without a MessageTag are skipped. */
    static void registerTypes(List<Class<? extends MessageContent>> classes) {
        synchronized (LOCK) {
            for (Class<? extends MessageContent> type : classes) {
                MessageTag tag = type.getAnnotation(MessageTag.class);
                if (tag != null) types.put(tag.value(), type);
            }
        }
    }

    /** The body the receiving side decodes from content's bytes, UnknownMessage when it can't. */
    private static MessageContent transcode(MessageContent content, String objectName) {
        Class<? extends MessageContent> type = types.get(objectName);
        if (type == null) return new UnknownMessage();
        try {
            return type.getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException | RuntimeException e) {
            return new UnknownMessage();
        }
    }

    private static int flagOf(Message message) {
        MessageContent content = message.getContent();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? -1 : tag.flag();
    }

    // ----- sending -----

    /**
     * First half of a send: stamps sender, direction, time and SENDING on message and, for a
     * persisted type, stores it (a message whose id is already stored is replaced, as on resend).
     * Returns the error that stops the send, or null.
     */
    static IRongCoreEnum.CoreErrorCode attach(Message message) {
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE;
            int flag = flagOf(message);
            if (flag < 0 || message.getTargetId() == null || message.getConversationType() == null) {
                return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
            }
            message.setSenderUserId(me.userId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentStatus(Message.SentStatus.SENDING);
            message.setSentTime(now());
            if ((flag & MessageTag.ISPERSISTED) != 0) me.put(message, false);
            else message.setMessageId(0);
            return null;
        }
    }

    /**
     * Second half: the server takes the attached message. It fails when the receiver has the sender
     * on its blacklist; otherwise it gets a unique id, SENT, and reaches the receiver.
     */
    static IRongCoreEnum.CoreErrorCode deliver(Message message) {
        return deliver(message, null);
    }

    /**
     * The server API's publish, as a backend sends for a user on another device: the message goes
     * out from fromUserId, stored for both sides and delivered like one that user sent.
     */
    public static IRongCoreEnum.CoreErrorCode publish(String fromUserId, Message message) {
        synchronized (LOCK) {
            message.setSenderUserId(fromUserId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(now());
            int flag = flagOf(message);
            if (flag >= 0 && (flag & MessageTag.ISPERSISTED) != 0) user(fromUserId).put(message, false);
        }
        return deliver(message, fromUserId);
    }

    private static IRongCoreEnum.CoreErrorCode deliver(Message message, String from) {
        Message received = null;
        synchronized (LOCK) {
            UserStore me = from == null ? current() : user(from);
            if (me == null || !me.userId.equals(message.getSenderUserId())) {
                return IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE;
            }
            int flag = flagOf(message);
            String to = isOneToOne(message.getConversationType()) ? message.getTargetId() : null;
            if (to != null && user(to).blacklist.contains(me.userId)) {
                message.setSentStatus(Message.SentStatus.FAILED);
                me.update(message);
                return IRongCoreEnum.CoreErrorCode.REJECTED_BY_BLACKLIST;
            }
            message.setUId(Long.toString(lastTime, 36).toUpperCase() + "-" + (++uidCounter));
            message.setSentStatus(Message.SentStatus.SENT);
            me.update(message);
            if (to != null) {
                Message copy = new Message(message);
                copy.setTargetId(me.userId);
                copy.setMessageDirection(Message.MessageDirection.RECEIVE);
                copy.setReceivedStatus(new Message.ReceivedStatus(0));
                copy.setExtra(null);
                copy.setMessageId(0);
                copy.setContent(transcode(message.getContent(), message.getObjectName()));
                copy.setObjectName(message.getObjectName());
                UserStore them = user(to);
                if ((flag & MessageTag.ISPERSISTED) != 0) them.put(copy, (flag & MessageTag.ISCOUNTED) != 0);
                if (to.equals(currentUserId)) {
                    received = copy;
                } else if ((flag & MessageTag.STATUS) == 0) {
                    copy.setOffline(true);
                    them.offlineMessages.add(copy);
                }
            }
        }
        if (received != null) fireReceived(received, new ReceivedProfile(false));
        return null;
    }

    /** Marks an attached message failed or canceled in the sender's store. */
    static void setSentStatus(Message message, Message.SentStatus status) {
        synchronized (LOCK) {
            message.setSentStatus(status);
            UserStore me = current();
            if (me != null) me.update(message);
        }
    }

    private static boolean isOneToOne(Conversation.ConversationType type) {
        return type == Conversation.ConversationType.PRIVATE || type == Conversation.ConversationType.SYSTEM;
    }

    /** Typing reaches the receiver only while it is the connected user, like STATUS messages. */
    static void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        String from;
        synchronized (LOCK) {
            from = currentUserId;
            if (from == null || !isOneToOne(type) || !from.equals(targetId)) return;
        }
        RongIMClient.TypingStatusListener listener = typingListener;
        if (listener != null) {
            listener.onTypingStatusChanged(type, from,
                    Collections.singletonList(new TypingStatus(from, typingContentType)));
        }
    }

    /** The typing status of fromUserId on another device, which reaches toUserId while connected. */
    public static void publishTyping(String fromUserId, String toUserId, String typingContentType) {
        RongIMClient.TypingStatusListener listener = typingListener;
        if (listener != null && toUserId.equals(currentUserId())) {
            listener.onTypingStatusChanged(Conversation.ConversationType.PRIVATE, fromUserId,
                    Collections.singletonList(new TypingStatus(fromUserId, typingContentType)));
        }
    }

    // ----- the connected user's store -----

    /** Stores a message as given (direction, sender, time), giving it a local id. */
    static IRongCoreEnum.CoreErrorCode insert(Message message) {
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE;
            if (message.getTargetId() == null || message.getConversationType() == null) {
                return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
            }
            int flag = flagOf(message);
            boolean unread = message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && !message.getReceivedStatus().isRead() && flag >= 0 && (flag & MessageTag.ISCOUNTED) != 0;
            me.put(message, unread);
            return null;
        }
    }

    static Message findById(int messageId) {
        synchronized (LOCK) {
            UserStore me = current();
            Message found = me == null ? null : me.byId(messageId);
            return found == null ? null : new Message(found);
        }
    }

    static Message findByUid(String uid) {
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return null;
            for (Message m : me.messages) {
                if (uid != null && uid.equals(m.getUId())) return new Message(m);
            }
            return null;
        }
    }

    static boolean setExtra(int messageId, String extra) {
        synchronized (LOCK) {
            UserStore me = current();
            Message found = me == null ? null : me.byId(messageId);
            if (found == null) return false;
            found.setExtra(extra);
            return true;
        }
    }

    static boolean setStoredSentStatus(Message message) {
        synchronized (LOCK) {
            UserStore me = current();
            Message found = me == null ? null : me.byId(message.getMessageId());
            if (found == null) return false;
            found.setSentStatus(message.getSentStatus());
            return true;
        }
    }

    static boolean deleteMessages(int[] messageIds) {
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return false;
            Set<Integer> ids = new LinkedHashSet<>();
            for (int id : messageIds) ids.add(id);
            Set<String> touched = new LinkedHashSet<>();
            for (Iterator<Message> it = me.messages.iterator(); it.hasNext(); ) {
                Message m = it.next();
                if (ids.contains(m.getMessageId())) {
                    touched.add(key(m.getConversationType(), m.getTargetId(), m.getChannelId()));
                    it.remove();
                }
            }
            for (String k : touched) me.refreshLatest(k);
            return true;
        }
    }

    /** Deletes the conversation's messages sent at or before recordTime (0: all of them). */
    static boolean cleanHistory(Conversation.ConversationType type, String targetId, String channelId, long recordTime) {
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return false;
            String k = key(type, targetId, channelId);
            for (Iterator<Message> it = me.messages.iterator(); it.hasNext(); ) {
                Message m = it.next();
                if (k.equals(key(m.getConversationType(), m.getTargetId(), m.getChannelId()))
                        && (recordTime <= 0 || m.getSentTime() <= recordTime)) {
                    it.remove();
                }
            }
            me.refreshLatest(k);
            return true;
        }
    }

    /** A page of the conversation, oldest first; see HistoryMessageOption. Null when not connected. */
    static List<Message> getMessages(Conversation.ConversationType type, String targetId, String channelId, HistoryMessageOption option) {
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return null;
            String k = key(type, targetId, channelId);
            boolean descend = option.getOrder() != HistoryMessageOption.PullOrder.ASCEND;
            long time = option.getDataTime();
            List<Message> all = new ArrayList<>();
            for (Message m : me.messages) {
                if (!k.equals(key(m.getConversationType(), m.getTargetId(), m.getChannelId()))) continue;
                if (descend ? (time <= 0 || m.getSentTime() < time) : m.getSentTime() > time) all.add(new Message(m));
            }
            Collections.sort(all, (a, b) -> Long.compare(a.getSentTime(), b.getSentTime()));
            int count = Math.max(0, option.getCount());
            if (all.size() <= count) return all;
            return descend ? new ArrayList<>(all.subList(all.size() - count, all.size())) : new ArrayList<>(all.subList(0, count));
        }
    }

    static Conversation getConversation(Conversation.ConversationType type, String targetId, String channelId) {
        synchronized (LOCK) {
            UserStore me = current();
            Conversation c = me == null ? null : me.conversations.get(key(type, targetId, channelId));
            return c == null ? null : new Conversation(c);
        }
    }

    /** Newest first, only those whose latest time is before timestamp (0: from the newest). */
    static List<Conversation> getConversations(long timestamp, int count, Conversation.ConversationType... types) {
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return null;
            List<Conversation.ConversationType> wanted = types == null ? Collections.emptyList() : java.util.Arrays.asList(types);
            List<Conversation> list = new ArrayList<>();
            for (Conversation c : me.conversations.values()) {
                if ((wanted.isEmpty() || wanted.contains(c.getConversationType()))
                        && (timestamp <= 0 || c.getSentTime() < timestamp)) {
                    list.add(new Conversation(c));
                }
            }
            Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
            return list.size() > count && count > 0 ? new ArrayList<>(list.subList(0, count)) : list;
        }
    }

    static boolean clearUnread(Conversation.ConversationType type, String targetId, String channelId) {
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return false;
            String k = key(type, targetId, channelId);
            Conversation c = me.conversations.get(k);
            if (c != null) c.setUnreadMessageCount(0);
            for (Message m : me.messages) {
                if (k.equals(key(m.getConversationType(), m.getTargetId(), m.getChannelId()))) m.getReceivedStatus().setRead();
            }
            return true;
        }
    }

    static Integer unreadCount(Conversation.ConversationType... types) {
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return null;
            List<Conversation.ConversationType> wanted = java.util.Arrays.asList(types);
            int total = 0;
            for (Conversation c : me.conversations.values()) {
                if (wanted.isEmpty() || wanted.contains(c.getConversationType())) total += c.getUnreadMessageCount();
            }
            return total;
        }
    }

    /** Drops the conversation from the list; its messages stay. */
    static boolean removeConversation(Conversation.ConversationType type, String targetId, String channelId) {
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return false;
            me.conversations.remove(key(type, targetId, channelId));
            return true;
        }
    }

    static String[] blacklist() {
        synchronized (LOCK) {
            UserStore me = current();
            return me == null ? null : me.blacklist.toArray(new String[0]);
        }
    }

    static Boolean isBlacklisted(String userId) {
        synchronized (LOCK) {
            UserStore me = current();
            return me == null ? null : me.blacklist.contains(userId);
        }
    }

    /**
     * Merges values into the expansion of every stored copy of the message uid. The other side
     * hears of it through the expansion listener (at once if connected, else when it connects).
     */
    static IRongCoreEnum.CoreErrorCode updateExpansion(Map<String, String> values, String uid) {
        List<Map.Entry<Map<String, String>, Message>> now = new ArrayList<>();
        synchronized (LOCK) {
            UserStore me = current();
            if (me == null) return IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE;
            if (values == null || uid == null) return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
            Message mine = null;
            for (Message m : me.messages) if (uid.equals(m.getUId())) mine = m;
            if (mine == null) return IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NOT_EXIST;
            if (!mine.isCanIncludeExpansion()) return IRongCoreEnum.CoreErrorCode.RC_MSG_EXPANSION_NOT_SUPPORT;
            for (UserStore store : users.values()) {
                Message updated = null;
                List<Message> copies = new ArrayList<>(store.messages);
                copies.addAll(store.offlineMessages);
                for (Message m : copies) {
                    if (!uid.equals(m.getUId())) continue;
                    HashMap<String, String> merged = m.getExpansion() == null ? new HashMap<>() : m.getExpansion();
                    merged.putAll(values);
                    m.setExpansion(merged);
                    updated = m;
                }
                if (updated == null || store == me) continue;
                Map.Entry<Map<String, String>, Message> change =
                        new AbstractMap.SimpleEntry<>(new HashMap<>(values), new Message(updated));
                if (store.userId.equals(currentUserId)) now.add(change);
                else store.offlineExpansions.add(change);
            }
        }
        RongIMClient.MessageExpansionListener listener = expansionListener;
        for (Map.Entry<Map<String, String>, Message> e : now) {
            if (listener != null) listener.onMessageExpansionUpdate(e.getKey(), e.getValue());
        }
        return null;
    }

    // ----- helpers -----

    static long now() {
        synchronized (LOCK) {
            long t = System.currentTimeMillis();
            if (t <= lastTime) t = lastTime + 1;
            lastTime = t;
            return t;
        }
    }

    private static UserStore current() {
        return currentUserId == null ? null : user(currentUserId);
    }

    private static UserStore user(String userId) {
        UserStore store = users.get(userId);
        if (store == null) {
            store = new UserStore(userId);
            users.put(userId, store);
        }
        return store;
    }

    static String key(Conversation.ConversationType type, String targetId, String channelId) {
        return type + "|" + targetId + "|" + (channelId == null ? "" : channelId);
    }

    /** One user's local database plus what the server holds for it while it is offline. */
    private static final class UserStore {
        final String userId;
        final List<Message> messages = new ArrayList<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        List<Message> offlineMessages = new ArrayList<>();
        List<Map.Entry<Map<String, String>, Message>> offlineExpansions = new ArrayList<>();
        int nextMessageId = 1;

        UserStore(String userId) {
            this.userId = userId;
        }

        Message byId(int messageId) {
            for (Message m : messages) if (m.getMessageId() == messageId) return m;
            return null;
        }

        /** Stores a copy of message under its id if already stored, else under a new one. */
        void put(Message message, boolean countsUnread) {
            Message old = message.getMessageId() > 0 ? byId(message.getMessageId()) : null;
            if (old != null) {
                messages.set(messages.indexOf(old), new Message(message));
            } else {
                message.setMessageId(nextMessageId++);
                messages.add(new Message(message));
            }
            String k = key(message.getConversationType(), message.getTargetId(), message.getChannelId());
            Conversation c = conversations.get(k);
            if (c == null) {
                c = new Conversation(message.getConversationType(), message.getTargetId(), message.getChannelId());
                conversations.put(k, c);
            }
            if (countsUnread) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            refreshLatest(k);
        }

        void update(Message message) {
            Message old = message.getMessageId() > 0 ? byId(message.getMessageId()) : null;
            if (old != null) messages.set(messages.indexOf(old), new Message(message));
        }

        void refreshLatest(String k) {
            Conversation c = conversations.get(k);
            if (c == null) return;
            Message latest = null;
            for (Message m : messages) {
                if (k.equals(key(m.getConversationType(), m.getTargetId(), m.getChannelId()))
                        && (latest == null || m.getSentTime() >= latest.getSentTime())) {
                    latest = m;
                }
            }
            c.setLatest(latest);
        }
    }
}
