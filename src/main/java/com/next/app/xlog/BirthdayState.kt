package com.next.app.xlog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.mars.xlog.Log

/**
 * Registered by XLogInitTask: flushes the xlog appender whenever an activity stops, so what was
 * logged in the foreground reaches the file before the process may be killed in the background.
 */
class BirthdayState : Application.ActivityLifecycleCallbacks {
    override fun onActivityStopped(activity: Activity) {
        Log.appenderFlush()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
