/*
 * Typing kinds: NONE plus text, image and voice, with no video constant.
 */
package com.next.feature.chat.viewmodel;

public enum TypingMessageType {
    NONE,
    TEXT,
    IMAGE,
    VOICE
}
