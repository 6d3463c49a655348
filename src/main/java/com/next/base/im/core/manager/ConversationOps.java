package com.next.base.im.core.manager;

import app.im.callback.ConversationTypeCallback;
import com.next.base.im.core.model.ConversationType;

/**
 * Conversation listener and fetch operations. fetchConversations returns a plain Object.
 */
public interface ConversationOps {

  void addListener(ConversationTypeCallback listener);
  Object fetchConversations(String target, kotlin.coroutines.mZ callback,  ConversationType[] types);
}
