/*
 * Runs member injection for the upgrade-plan activity once, when its context becomes available. It
 * checks and sets the activity's injected flag, takes the component from the activity's get(), and
 * calls injectUpgradePlanActivity.
 */
package com.next.feature.assets.vip;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.next.app.UpgradePlanActivity;
import com.next.app.UpgradePlanActivityInjector;

public final class VipActivityInjectListener implements OnContextAvailableListener {
    public final VipComponentActivity activity;

    public VipActivityInjectListener(VipComponentActivity vipComponentActivity) {
        this.activity = vipComponentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        VipComponentActivity vipComponentActivity = this.activity;
        boolean alreadyInjected = vipComponentActivity.injected;
        if (!alreadyInjected) {
            // The flag is set before injecting, so any later context callback on the same activity
            // skips injection.
            vipComponentActivity.injected = true;
            UpgradePlanActivityInjector injector = (UpgradePlanActivityInjector) vipComponentActivity.get();
            UpgradePlanActivity upgradePlanActivity = (UpgradePlanActivity) vipComponentActivity;
            injector.injectUpgradePlanActivity();
        }
    }
}
