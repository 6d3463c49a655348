/*
 * Reports a selected conversation's type and id, with an SdkError passed alongside.
 */
package app.im.callback;

import app.im.model.SdkError;

import com.next.base.im.core.model.ConversationType;

public interface ConversationSelectCallback {
   void onConversationSelected(ConversationType type, String id, SdkError error);
}
