/*
 * Immutable holder tying an index to a ConversationListType and a function from list type to a
 * Long count; the constructor stores that function through an unchecked cast.
 */
package com.next.feature.main.message;

import kotlin.jvm.functions.Function1;

public final class ConversationListEntry {
    public final Function1<ConversationListType, Long> countProvider;
    public final int index;
    public final ConversationListType listType;

    public ConversationListEntry(int i, ConversationListType conversationListType, Function1<? super ConversationListType, Long> countProvider) {
        this.index = i;
        this.listType = conversationListType;
        this.countProvider = (Function1<ConversationListType, Long>) countProvider;
    }
}
