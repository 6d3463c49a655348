/*
 * Runs the activity's first setup once: the injected flag stops repeats on later context
 * callbacks. The activity's generated component is then fetched through get() and refreshed as a
 * Refreshable.
 */
package com.next.feature.facebeauty.ui;

import android.content.Context;

import contextaware.OnContextAvailableListener;

import com.next.app.Bako;
import com.next.app.Refreshable;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final FaceBeautyBaseActivity activity;

    public ContextAvailableListener(FaceBeautyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected =  true;
            Refreshable refreshable = (Refreshable) activity.get();
            Bako bako = (Bako) activity;
            refreshable.onRefresh();
        }
    }
}
