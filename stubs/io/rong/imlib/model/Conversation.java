// Stand-in for the Rong Cloud IM SDK (no server can be had): one conversation of the current user.
package io.rong.imlib.model;

public class Conversation {

    /**
     * Lacks types the SDK's enum has, such as DISCUSSION and CUSTOMER_SERVICE.
     */
    public enum ConversationType { NONE, PRIVATE, GROUP, CHATROOM, SYSTEM, PUSH_SERVICE, ULTRA_GROUP }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0), NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final String channelId;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private long sentTime;
    /**
     * Stays NOTIFY here, since this stub has no setter, unlike the SDK's Conversation.
     */
    private ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;

    public Conversation(ConversationType conversationType, String targetId, String channelId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.channelId = channelId;
    }

    /** A snapshot, so callers never change the stored conversation. */
    public Conversation(Conversation other) {
        this(other.conversationType, other.targetId, other.channelId);
        unreadMessageCount = other.unreadMessageCount;
        latestMessage = other.latestMessage;
        sentTime = other.sentTime;
        notificationStatus = other.notificationStatus;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }

    /** Takes message as the latest one; null clears it and keeps the time. */
    public void setLatest(Message message) {
        latestMessage = message == null ? null : message.getContent();
        if (message != null) sentTime = message.getSentTime();
    }

    public ConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }
}
