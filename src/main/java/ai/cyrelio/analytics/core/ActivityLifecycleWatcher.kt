// Missing class of the in-tree analytics SDK, written from its caller (the SDK's init, androidx.activity.compose.cs.bDg):
// the activity callbacks it registers once, counting started activities to tell foreground from background.
package ai.cyrelio.analytics.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleWatcher : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    /** True while at least one activity is started. */
    val isForeground: Boolean
        get() = startedCount > 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
