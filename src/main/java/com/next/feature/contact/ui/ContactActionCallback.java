/*
 * Callback interface with a single no-argument method, onAction.
 */
package com.next.feature.contact.ui;

public interface ContactActionCallback {
    void onAction();
}
