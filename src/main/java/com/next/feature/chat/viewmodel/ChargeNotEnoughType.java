/*
 * Three plain constants: chat price, call price and translation.
 */
package com.next.feature.chat.viewmodel;

public enum ChargeNotEnoughType {
    CHAT_PRICE,
    CALL_PRICE,
    TRANSLATE
}
