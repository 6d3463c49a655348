/*
 * Four sendable message kinds, text, image, video and voice, with no extra data.
 */
package com.next.feature.chat.viewmodel;

public enum SendMessageType {
    TEXT,
    IMAGE,
    VIDEO,
    VOICE
}
