/*
 * Delivers a loaded list of messages and reports single deletions.
 */
package app.im.callback;

import app.im.model.Message2;

import java.util.List;

public interface MessageListCallback {
   void onMessagesLoaded(List<Message2> messages);

   void onMessageDeleted(Message2 message);
}
