package com.next.feature.chat.ui.dialog;

/**
 * BaseChattingDialog casts generatedComponent()'s result to this for one-time injection.
 */
public interface ChattingDialogCallback {
    void injectChatting();
}
