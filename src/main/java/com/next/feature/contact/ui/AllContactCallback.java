package com.next.feature.contact.ui;

/**
 * BaseAllContactFragment casts generatedComponent()'s result to this for its one-time injection.
 */
public interface AllContactCallback {
    void injectAllContacts();
}
