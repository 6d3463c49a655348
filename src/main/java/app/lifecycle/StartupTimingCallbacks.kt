/*
 * Measures startup time from timer.createdAt to the creation of the splash activity and of the
 * main activity, and passes each duration to reportStartupTime with an event id. The
 * LifecycleTracker holds the shared state: isStarted and isForeground limit each report to once,
 * and lastStartTime and lastStopTime carry the first measurement into the second. The callbacks
 * must be registered before the splash activity is created, because measurements are taken only in
 * onActivityCreated.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.next.app.SplashActivity
import com.next.app.MainActivity

/**
 * Reports how long the app took to create its first two activities, then unregisters itself
 * once the second one is resumed.
 */
class StartupTimingCallbacks(val timer: LifecycleTracker, val application: Application) : Application.ActivityLifecycleCallbacks {

    val firstActivityClass = SplashActivity::class.java
    val secondActivityClass = MainActivity::class.java

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when(activity.javaClass) {
            firstActivityClass -> {
                if (!timer.isStarted) {
                    timer.lastStartTime = System.currentTimeMillis()
                    val totalUsedTime = timer.lastStartTime - timer.createdAt
                    // Over 10 s the report is dropped and isStarted stays false, so a later splash
                    // creation is measured again.
                    if (totalUsedTime > 10000) {
                        return
                    }

                    reportStartupTime(totalUsedTime, FIRST_ACTIVITY_CREATED_EVENT)
                    timer.lastStopTime = totalUsedTime
                    // In case multi-times create
                    timer.isStarted = true
                }
            }
            secondActivityClass -> {
                if (!timer.isForeground) {
                    val now = System.currentTimeMillis()
                    var totalUsedTime = now - timer.createdAt
                    if (totalUsedTime > 8000) {
                        // Too long since start: add the time elapsed since the first activity was created
                        totalUsedTime = timer.lastStopTime + (now - timer.lastStartTime)
                    }

                    // Over 20 s nothing is reported and isForeground stays false.
                    if (totalUsedTime > 20000) {
                        return
                    }

                    reportStartupTime(totalUsedTime, SECOND_ACTIVITY_CREATED_EVENT)
                    timer.isForeground = true
                }
            }
            else -> {
                return
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // unregister callbacks
        if (activity.javaClass == secondActivityClass) {
            // After this, no later creation of either activity is measured.
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}

/**
 * Passed to reportStartupTime to tell the two reports apart.
 */
private const val FIRST_ACTIVITY_CREATED_EVENT = 0
private const val SECOND_ACTIVITY_CREATED_EVENT = 1
