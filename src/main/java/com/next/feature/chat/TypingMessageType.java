/*
 * Typing states: none, or text, image or voice input in progress.
 */
package com.next.feature.chat;

public enum TypingMessageType {
    NONE,
    TEXT,
    IMAGE,
    VOICE
}
