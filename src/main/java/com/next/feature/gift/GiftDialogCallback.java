package com.next.feature.gift;

/**
 * Told when the gift panel's page changes, and again when the user (not the panel's own first
 * selection) switched the tab.
 */
public interface GiftDialogCallback {

    default void onTabChanged() {
    }

    default void onUserSwitchedTab() {
    }
}
