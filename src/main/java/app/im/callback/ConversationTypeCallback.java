/*
 * Notified when a conversation's type changes, along with the target id.
 */
package app.im.callback;

import com.next.base.im.core.model.ConversationType;

public interface ConversationTypeCallback {
   void onConversationTypeChanged(ConversationType conversationType, String targetId);
}
