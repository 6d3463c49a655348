package com.next.feature.chat.ui.component;

/**
 * BaseMessageListComponent casts generatedComponent()'s result to this before calling injectMessageList.
 */
public interface MessageListCallback {
    void injectMessageList();
}
