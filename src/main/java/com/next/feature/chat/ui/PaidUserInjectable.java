/*
 * Implemented by the object HiltPaidUserListFragment.get() returns; called on first attach.
 */
package com.next.feature.chat.ui;

public interface PaidUserInjectable {
    void onPaidUserInjected();
}
