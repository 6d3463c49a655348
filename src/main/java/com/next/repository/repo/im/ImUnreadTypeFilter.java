package com.next.repository.repo.im;

import app.im.callback.MessageChangeCallback;
import app.im.model.Message2;

import com.next.base.im.core.model.ConversationType;

import kotlin.collections.ArraysKt;

/**
 * Only insertions trigger a recount, and only when the message type passes the check against the
 * configured types.
 */
public final class ImUnreadTypeFilter implements MessageChangeCallback {
    public final ConversationType[] conversationTypes;

    public ImUnreadTypeFilter(ConversationType[] types) {
        this.conversationTypes = types;
    }

    @Override
    public final void onMessageInserted(Message2 message) {
        ConversationType conversationType = message.getConversationType();
        // Unmatched conversation types are skipped, so their counts stay as they were.
        if (ArraysKt.contains(this.conversationTypes, conversationType)) {
            IMUnreadCountHelper.updateTypedConversationUnreadCount(conversationType);
        }
    }

    @Override
    public final void onMessageRemoved(Message2 message) {
    }
}
