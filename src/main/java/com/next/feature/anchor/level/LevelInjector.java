/*
 * Runs the one-time injection step for a LevelBaseActivity when its context becomes available: it
 * marks the activity injected, gets its component as a LevelEntryPoint and calls onLevel.
 */
package com.next.feature.anchor.level;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.AnchorLevelActivity;
import com.next.app.LevelEntryPoint;

public final class LevelInjector implements OnContextAvailableListener {
    public final LevelBaseActivity activity;

    public LevelInjector(LevelBaseActivity levelBaseActivity) {
        this.activity = levelBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        LevelBaseActivity levelBaseActivity = this.activity;
        if (levelBaseActivity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so if the cast or onLevel throws, the
        // activity stays marked and later callbacks skip it.
        levelBaseActivity.injected = true;
        LevelEntryPoint entryPoint = (LevelEntryPoint) levelBaseActivity.generatedComponent();
        // checks the concrete activity type
        AnchorLevelActivity anchorLevelActivity = (AnchorLevelActivity) levelBaseActivity;
        entryPoint.onLevel();
    }
}
