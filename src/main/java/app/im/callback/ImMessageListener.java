/*
 * Receives IM message events: new messages, updates that carry a possible SdkError, and
 * revocations.
 */
package app.im.callback;

import app.im.model.Message2;
import app.im.model.SdkError;

public interface ImMessageListener {
   void onMessageReceived(Message2 message);

   void onMessageUpdated(Message2 message, SdkError error);

   void onMessageRevoked(Message2 message);
}
