/*
 * Per-session message store: init it with a session id, observe its flows, read the unread count,
 * and destroy it.
 */
package app.contract;

public interface MessageRepository {
   kotlinx.coroutines.flow.SharedFlow getMessageFlow();

   kotlinx.coroutines.flow.StateFlow getStateFlow();

   void init(String sessionId);

   Integer getUnreadCount(String sessionId);

   void destroy();
}
