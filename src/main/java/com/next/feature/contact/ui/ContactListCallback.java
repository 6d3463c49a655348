/*
 * Callback whose onContactListReady BaseContactListFragment calls once during its attach-time
 * injection.
 */
package com.next.feature.contact.ui;

public interface ContactListCallback {
    void onContactListReady();
}
