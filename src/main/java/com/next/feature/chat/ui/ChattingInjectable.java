/*
 * Implemented by the object HiltBindingFragment.get() returns; called on first attach.
 */
package com.next.feature.chat.ui;

public interface ChattingInjectable {
    void onChattingInjected();
}
