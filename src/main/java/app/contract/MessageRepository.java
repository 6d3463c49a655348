package app.contract;

/**
 * getUnreadCount returns a boxed Integer, so callers must allow for null.
 */
public interface MessageRepository {
   kotlinx.coroutines.flow.aKx_2 getMessageFlow();

   kotlinx.coroutines.flow.StateFlow getStateFlow();

   void init(String sessionId);

   Integer getUnreadCount(String sessionId);

   void destroy();
}
