package com.next.base.im.core.manager;

import app.im.callback.ConversationTypeCallback;
import com.next.base.im.core.model.ConversationType;

/**
 * Conversation listener operations; the facade fetches conversations through its own suspend fetchConversations.
 */
public interface ConversationOps {

  void addListener(ConversationTypeCallback listener);
}
