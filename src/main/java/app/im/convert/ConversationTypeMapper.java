/*
 * Translates conversation types both ways between the Rong SDK enum and the app's IM enum. The
 * five kinds both enums share, PRIVATE, GROUP, ULTRA_GROUP, CHATROOM and SYSTEM, are matched by
 * name.
 */
package app.im.convert;

import com.next.base.im.core.model.ConversationType;

import io.rong.imlib.model.Conversation;

public final class ConversationTypeMapper {
    public static final ConversationType toImConversationType(
            Conversation.ConversationType rongConversationType) {
        switch (rongConversationType) {
            case PRIVATE:
                return ConversationType.PRIVATE;
            case GROUP:
                return ConversationType.GROUP;
            case ULTRA_GROUP:
                return ConversationType.ULTRA_GROUP;
            case CHATROOM:
                return ConversationType.CHATROOM;
            case SYSTEM:
                return ConversationType.SYSTEM;
            // Any other Rong type maps to UNSUPPORTED rather than to a concrete kind.
            default:
                return ConversationType.UNSUPPORTED;
        }
    }

    public static final Conversation.ConversationType toRongConversationType(
            ConversationType imConversationType) {
        switch (imConversationType) {
            case PRIVATE:
                return Conversation.ConversationType.PRIVATE;
            case GROUP:
                return Conversation.ConversationType.GROUP;
            case ULTRA_GROUP:
                return Conversation.ConversationType.ULTRA_GROUP;
            case CHATROOM:
                return Conversation.ConversationType.CHATROOM;
            case SYSTEM:
                return Conversation.ConversationType.SYSTEM;
            // Any other IM type, UNSUPPORTED included, falls back to PRIVATE. A Rong type outside
            // the five shared kinds therefore goes Rong to UNSUPPORTED to PRIVATE on a round trip.
            default:
                return Conversation.ConversationType.PRIVATE;
        }
    }
}
