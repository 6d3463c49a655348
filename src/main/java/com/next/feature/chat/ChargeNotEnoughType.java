/*
 * Three priced features that can be named: chat, call and translation.
 */
package com.next.feature.chat;

public enum ChargeNotEnoughType {
    CHAT_PRICE,
    CALL_PRICE,
    TRANSLATE
}
