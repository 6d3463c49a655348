package com.next.repository.repo.im;

import app.im.callback.ConversationTypeCallback;

import com.next.base.im.core.model.ConversationType;

/**
 * The string argument is ignored; only the conversation type decides which count is refreshed.
 */
public final class ImUnreadCountListener implements ConversationTypeCallback {
    @Override
    public final void onConversationTypeChanged(ConversationType conversationType, String str) {
        IMUnreadCountHelper.updateTypedConversationUnreadCount(conversationType);
    }
}
