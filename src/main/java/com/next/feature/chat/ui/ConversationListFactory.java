/*
 * Creates a ConversationListFragment whose arguments carry is_dialog_mode only when a value is
 * given; null leaves the key out of the bundle.
 */
package com.next.feature.chat.ui;

import android.os.Bundle;

public final class ConversationListFactory {

    public static final ConversationListFragment newInstance(Boolean isDialogMode) {
        Bundle bundle = new Bundle();

        if (isDialogMode != null) {
            bundle.putBoolean("is_dialog_mode", isDialogMode);
        }

        ConversationListFragment fragment = new ConversationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
