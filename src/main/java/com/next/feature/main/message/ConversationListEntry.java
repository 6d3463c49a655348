package com.next.feature.main.message;

import functions.UnaryFunction;

public final class ConversationListEntry {
    public final UnaryFunction<ConversationListType, Long> countProvider;
    public final int index;
    public final ConversationListType listType;

    /**
     * Accepting ? super lets a function over a wider input type in; the cast narrows it without
     * any runtime check.
     */
    public ConversationListEntry(int i, ConversationListType conversationListType, UnaryFunction<? super ConversationListType, Long> countProvider) {
        this.index = i;
        this.listType = conversationListType;
        this.countProvider = (UnaryFunction<ConversationListType, Long>) countProvider;
    }
}
