// Stand-in for the Rong Cloud IM SDK (no server can be had): one user typing in a conversation.
package io.rong.imlib.model;

public class TypingStatus {
    private final String userId;
    private final String typingContentType;

    public TypingStatus(String userId, String typingContentType) {
        this.userId = userId;
        this.typingContentType = typingContentType;
    }

    public String getUserId() {
        return userId;
    }

    /** The object name (MessageTag value) of the kind of message being typed. */
    public String getTypingContentType() {
        return typingContentType;
    }
}
