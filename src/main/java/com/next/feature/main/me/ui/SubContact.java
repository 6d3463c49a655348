package com.next.feature.main.me.ui;

import app.data.social.UserRelationCount;

import functions.UnaryFunction;

import com.next.data.model.relation.ContactType;

/**
 * One column of the profile card's relation line: its label, the contact type it opens and the
 * function that reads that type's count from a UserRelationCount.
 */
public final class SubContact {
    public final ContactType type;
    public final int label;
    public final UnaryFunction<UserRelationCount, Long> lookup;

    public SubContact(int label, ContactType type, UnaryFunction<UserRelationCount, Long> lookup) {
        this.type = type;
        this.label = label;
        this.lookup = lookup;
    }

    public long count(UserRelationCount relationCount) {
        return lookup.invoke(relationCount);
    }
}
