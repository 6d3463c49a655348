/*
 * Declares three page identifiers: Chatting, ChatMore and Contact.
 */
package com.next.feature.design.multiformpage;

public enum MultiformPageID {
    Chatting,
    ChatMore,
    Contact
}
