/*
 * Client contract that combines message sending, conversation listener and connection observer
 * operations, plus registration of a ConnectionListener; T is any ClientTag.
 */
package com.next.base.im.core.client;

import com.next.base.im.core.manager.ConnectionObserver;
import com.next.base.im.core.manager.ConversationOps;
import com.next.base.im.core.manager.MessageSender;

public interface ImClient<T extends ClientTag>  extends MessageSender, ConversationOps, ConnectionObserver {
    void registerConnectionListener(ConnectionListener listener);
}
