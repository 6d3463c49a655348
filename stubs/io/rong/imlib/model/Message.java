// Stand-in for the Rong Cloud IM SDK (no server can be had): one message in a user's store.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

import java.util.HashMap;

public class Message {

    public enum MessageDirection { SEND, RECEIVE }

    public enum SentStatus { SENDING, FAILED, SENT, RECEIVED, READ, DESTROYED, CANCELED }

    /** Bit 1 of the flag means read. */
    public static class ReceivedStatus {
        /**
         * Only the read bit has a getter and setter in this stub; the SDK's ReceivedStatus also
         * reads further bits, such as listened and downloaded.
         */
        private int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        public int getFlag() {
            return flag;
        }

        public boolean isRead() {
            return (flag & 1) == 1;
        }

        public void setRead() {
            flag |= 1;
        }
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String channelId;
    private int messageId;
    private String uId;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private String senderUserId;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus = SentStatus.SENDING;
    private long sentTime;
    private String objectName;
    private MessageContent content;
    private String extra;
    private boolean offline;
    private boolean canIncludeExpansion;
    private HashMap<String, String> expansion;
    private MessagePushConfig messagePushConfig;

    public Message() {
    }

    /** A copy of another message; the content object is shared, the expansion map is not. */
    public Message(Message other) {
        conversationType = other.conversationType;
        targetId = other.targetId;
        channelId = other.channelId;
        messageId = other.messageId;
        uId = other.uId;
        messageDirection = other.messageDirection;
        senderUserId = other.senderUserId;
        receivedStatus = new ReceivedStatus(other.receivedStatus.getFlag());
        sentStatus = other.sentStatus;
        sentTime = other.sentTime;
        objectName = other.objectName;
        content = other.content;
        extra = other.extra;
        offline = other.offline;
        canIncludeExpansion = other.canIncludeExpansion;
        expansion = other.expansion == null ? null : new HashMap<>(other.expansion);
        messagePushConfig = other.messagePushConfig;
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, String channelId, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.channelId = channelId;
        message.setContent(content);
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /** The MessageTag value of the content's class, kept when the content becomes UnknownMessage. */
    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        if (tag != null) objectName = tag.value();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isCanIncludeExpansion() {
        return canIncludeExpansion;
    }

    public void setCanIncludeExpansion(boolean canIncludeExpansion) {
        this.canIncludeExpansion = canIncludeExpansion;
    }

    public HashMap<String, String> getExpansion() {
        return expansion;
    }

    public void setExpansion(HashMap<String, String> expansion) {
        this.expansion = expansion;
    }

    public MessagePushConfig getMessagePushConfig() {
        return messagePushConfig;
    }

    public void setMessagePushConfig(MessagePushConfig messagePushConfig) {
        this.messagePushConfig = messagePushConfig;
    }

    @Override
    public String toString() {
        return "Message{id=" + messageId + ", uid=" + uId + ", " + conversationType + ":" + targetId
                + ", from=" + senderUserId + ", " + messageDirection + ", " + sentStatus + ", "
                + objectName + ", time=" + sentTime + "}";
    }
}
