package com.next.app.activation.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.next.app.activation.ActivationManager
import com.next.app.activation.impl.isp.ActivationDataReader

/** Registered when the config names an activity listener: an activity coming to the front retries activation while no did is stored. */
class ActivationActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        val impl = ActivationManager.instance.impl
        if (impl.netEnabled && ActivationDataReader.readDidEntity() == null) impl.startNetRequest()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
