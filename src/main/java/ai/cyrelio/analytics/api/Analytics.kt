// Missing class of the in-tree analytics SDK, written from its caller (the SDK's init, androidx.activity.compose.cs.bDg):
// the one SDK instance, with the activity watcher the init registers and whether the background init has run.
package ai.cyrelio.analytics.api

import ai.cyrelio.analytics.core.ActivityLifecycleWatcher

class Analytics {
    var lifecycleWatcher: ActivityLifecycleWatcher? = null

    /** Set by InitRunner once the background init has run. */
    @Volatile
    var initialized = false

    companion object {
        @Volatile
        @JvmStatic
        var instance: Analytics? = null
    }
}
