package com.next.feature.main.me.ui;

import app.data.social.UserRelationCount;

import functions.UnaryFunction;

import com.next.data.model.relation.ContactType;

/**
 * Holds the contact type, its rank and the function that reads that type's count from a
 * UserRelationCount.
 */
public final class ContactRecord {
    public final ContactType contactType;
    public final int rank;
    public final UnaryFunction<UserRelationCount, Long> lookup;

    /**
     * The lookup parameter is a raw type, so a function of any other type is accepted here and
     * fails only when called.
     */
    public ContactRecord(int i, ContactType contactType, UnaryFunction lookup) {
        this.contactType = contactType;
        this.rank = i;
        this.lookup = lookup;
    }
}
