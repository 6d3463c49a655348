/*
 * Runs the one-time injection step for a CenterBaseActivity when its context becomes available: it
 * marks the activity injected, gets its component as a CenterEntryPoint and calls onCenter.
 */
package com.next.feature.anchor.center;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.CenterEntryPoint;
import com.next.app.Bbow;

public final class CenterInjector implements OnContextAvailableListener {
    public final CenterBaseActivity activity;

    public CenterInjector(CenterBaseActivity centerBaseActivity) {
        this.activity = centerBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CenterBaseActivity centerBaseActivity = this.activity;
        if (centerBaseActivity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so if anything below throws, the
        // activity still stays marked and later callbacks skip it.
        centerBaseActivity.injected = true;
        CenterEntryPoint entryPoint = (CenterEntryPoint) centerBaseActivity.generatedComponent();
        // checks the concrete activity type
        Bbow meCenterActivity = (Bbow) centerBaseActivity;
        entryPoint.onCenter();
    }
}
