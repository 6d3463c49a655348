/*
 * Holds a position index and a ContactType together with a function that reads a Long value out of
 * a UserRelationCount; every field is final.
 */
package com.next.feature.contact.ui;

import app.data.social.UserRelationCount;

import com.next.data.model.relation.ContactType;

import kotlin.jvm.functions.Function1;

public final class ContactTypeEntry {

    public ContactTypeEntry(int index, ContactType contactType, Function1<? super UserRelationCount, Long> valueProvider) {
        this.index = index;
        this.contactType = contactType;
        // The unchecked cast only narrows the wildcard type, and the same function object is
        // stored.
        this.valueProvider = (Function1<UserRelationCount, Long>) valueProvider;
    }

    public final int index;

    public final ContactType contactType;

    public final Function1<UserRelationCount,Long> valueProvider;
}
