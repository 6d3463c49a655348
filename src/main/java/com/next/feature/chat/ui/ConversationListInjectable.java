/*
 * Implemented by the object HiltConversationListFragment.get() returns; called on first attach.
 */
package com.next.feature.chat.ui;

public interface ConversationListInjectable {
    void onListInjected();
}
