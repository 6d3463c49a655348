package com.next.feature.anchor.task;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.IxteRenCenterHistoryActivity;
import com.next.app.IxteRenCenterHistoryActivityInjector;

/**
 * Injects its host once the activity has a context. The IxteRenComposeActivityBase constructor
 * registers it.
 */
public final class ComposeContextListener implements OnContextAvailableListener {
    public final IxteRenComposeActivityBase host;

    public ComposeContextListener(IxteRenComposeActivityBase ixteRenComposeActivityBase) {
        this.host = ixteRenComposeActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        IxteRenComposeActivityBase ixteRenComposeActivityBase = this.host;
        if (ixteRenComposeActivityBase.injected) {
            return;
        }
        // Set before the component is built, so any later context-available callback returns early
        // and injection runs once per instance.
        ixteRenComposeActivityBase.injected = true;
        IxteRenCenterHistoryActivityInjector injector = (IxteRenCenterHistoryActivityInjector) ixteRenComposeActivityBase.generatedComponent();
        // This cast throws ClassCastException unless the host is an
        // IxteRenCenterHistoryActivity.
        IxteRenCenterHistoryActivity activity = (IxteRenCenterHistoryActivity) ixteRenComposeActivityBase;
        injector.onReady();
    }
}
