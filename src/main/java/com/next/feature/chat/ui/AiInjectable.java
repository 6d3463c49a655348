/*
 * Implemented by the object HiltAiConversationFragment.get() returns; called on first attach.
 */
package com.next.feature.chat.ui;

public interface AiInjectable {
    void onAiInjected();
}
