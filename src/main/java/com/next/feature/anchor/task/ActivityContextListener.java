package com.next.feature.anchor.task;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.IxteRenCenterScreen;
import com.next.app.IxteRenCenterScreenInjector;

/**
 * Injects its host once the activity has a context. The IxteRenActivityBase constructor
 * registers it.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final IxteRenActivityBase host;

    public ActivityContextListener(IxteRenActivityBase ixteRenActivityBase) {
        this.host = ixteRenActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        IxteRenActivityBase ixteRenActivityBase = this.host;
        if (ixteRenActivityBase.injected) {
            return;
        }
        // Set before the component is built, so any later context-available callback returns early
        // and injection runs once per instance.
        ixteRenActivityBase.injected = true;
        IxteRenCenterScreenInjector injector = (IxteRenCenterScreenInjector) ixteRenActivityBase.generatedComponent();
        // This cast throws ClassCastException unless the host is an IxteRenCenterScreen.
        IxteRenCenterScreen screen = (IxteRenCenterScreen) ixteRenActivityBase;
        injector.onReady();
    }
}
