/*
 * Runs one-time injection for a HiltBindingActivity, which registers this listener in its
 * constructor. On the first context callback it marks the activity injected, casts the object from
 * the activity's get() to Selectable and calls onSelect.
 */
package com.next.feature.chat.ui;

import android.content.Context;

import contextaware.OnContextAvailableListener;

import com.next.app.ChattingActivity;
import com.next.app.Selectable;

public final class ActivityInjectionListener implements OnContextAvailableListener {

    public final HiltBindingActivity activity;

    public ActivityInjectionListener(HiltBindingActivity hiltBindingActivity) {
        activity = hiltBindingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBindingActivity hiltBindingActivity = activity;
        // Because the flag is set before onSelect runs, a repeat context callback finds it true
        // and does nothing.
        if (!hiltBindingActivity.injected) {
            hiltBindingActivity.injected = true;
            Selectable selectable = (Selectable) hiltBindingActivity.get();
            ChattingActivity chattingActivity = (ChattingActivity) hiltBindingActivity;
            selectable.onSelect();
        }
    }
}
