/*
 * Four reply states declared in the order IDLE, TIPS, LOADING, DISPLAY, ordinals 0 to 3.
 */
package com.next.feature.chat.viewmodel;

public enum ReplyState {
    IDLE,
    TIPS,
    LOADING,
    DISPLAY
}
