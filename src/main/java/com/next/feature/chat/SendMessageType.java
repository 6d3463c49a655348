/*
 * The four kinds of message content that can be sent: text, image, video and voice.
 */
package com.next.feature.chat;

public enum SendMessageType {
    TEXT,
    IMAGE,
    VIDEO,
    VOICE
}
