/*
 * Reports a Message2 as it is inserted or removed.
 */
package app.im.callback;

import app.im.model.Message2;

public interface MessageChangeCallback {
   void onMessageInserted(Message2 message);

   void onMessageRemoved(Message2 message);
}
