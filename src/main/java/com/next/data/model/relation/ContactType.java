package com.next.data.model.relation;

/**
 * Ordinals: Following 0, Followed 1, VisitedMe 2; there are no separate codes.
 */
public enum ContactType {
    Following, Followed, VisitedMe,
}
