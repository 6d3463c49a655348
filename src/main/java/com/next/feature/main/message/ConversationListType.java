/*
 * Enumerates three conversation list types; the constants carry no data or behaviour.
 */
package com.next.feature.main.message;

public enum ConversationListType {
    RealMe,
    AiMe,
    PaidUser;

    ConversationListType() {
    }
}
