/*
 * Called with each Message2 that gets added.
 */
package app.im.callback;

import app.im.model.Message2;

public interface MessageAddCallback {
   void onMessageAdded(Message2 message);
}
