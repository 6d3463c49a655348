package com.next.feature.anchor.agency;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.AgencyActivity;
import com.next.app.ReadyCallback;

// Runs member injection once, when the activity's context first becomes available.
public final class AgencyInjectionListener implements OnContextAvailableListener {
    public final AgencyBaseActivity activity;

    public AgencyInjectionListener(AgencyBaseActivity agencyBaseActivity) {
        this.activity = agencyBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AgencyBaseActivity agencyBaseActivity = this.activity;
        // The injected flag limits the callback to one call per activity instance, however often
        // this listener fires.
        if (!agencyBaseActivity.injected) {
            agencyBaseActivity.injected = true;
            // Both casts throw ClassCastException if generatedComponent() is not a ReadyCallback or the activity
            // is not an AgencyActivity.
            ReadyCallback readyCallback = (ReadyCallback) agencyBaseActivity.generatedComponent();
            AgencyActivity agencyActivity = (AgencyActivity) agencyBaseActivity;
            readyCallback.onReady();
        }
    }
}
