/*
 * Tracks how long the app has visible activities and turns each span into an "on_time" analytics
 * event. It also pushes queued analytics on lifecycle, memory and network changes. The started and
 * stopped callbacks keep a count of visible activities: the first start sets the time baseline,
 * and the last stop reports the remaining span, marks the app as in background and saves queued
 * data. While activities are visible, a message on a private thread repeats every configured
 * interval and reports the span since the previous report. The lifecycle callbacks and that thread
 * share the count and the baseline, so the methods that touch them are synchronized on this
 * instance.
 */
package com.next.app.statistics.impl

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.next.app.common.utils.ProcessUtils2
import com.next.app.statistics.ConfigHolder
import com.next.app.statistics.publish.AnalyticsMessages
import com.next.app.statistics.publish.StatManager
import com.next.app.statistics.utils.StatUtils
import java.util.UUID

/**
 * Message code that marks the repeating timing message. The hasMessages check in scheduleTiming
 * keeps at most one pending.
 */
private const val NEXT_LOGGER_TIMING = 1111

internal class LifecycleServiceImpl : ComponentCallbacks2, ActivityLifecycleCallbacks {

    /**
     * Built on first use, which starts a dedicated thread. Its looper runs every timing message,
     * so handleMessage runs on that thread and not on the main thread.
     */
    private val timingHandler by lazy {
        val handlerThread =
            HandlerThread(
                "com.next.app.statistics.stat.LifecycleServiceImpl",
                1
            )
        handlerThread.start()
        TimingMessageHandler(handlerThread.looper)
    }
    private val processName by lazy { ProcessUtils2.getProcessName(ConfigHolder.appContext) }

    val networkListener: NetworkCallback = NetworkListener()

    var callbacksRegistered = false

    var networkRegistered = false

    val context get() = appContext

    private var inBackground = false
    private var activityCount = 0
    private var foregroundFlag = false

    private var lastActiveTime = 0L

    private val appContext by lazy { ConfigHolder.appContext }


    @Synchronized
    private fun scheduleTiming(delayLittle: Boolean) {
        if (!ConfigHolder.statConfig.timingEnabled) {
            return
        }
        // A pending message means a cycle is already running, so returning here stops another
        // activity start from adding a parallel cycle.
        if (timingHandler.hasMessages(NEXT_LOGGER_TIMING)) {
            return
        }
        // Only the handler passes true. An activity start passes false, so reports come from
        // elapsed intervals, and only while at least one activity is visible.
        if (activityCount != 0 && delayLittle) {
            reportDuration("timing")
        }
        // Re-posting from the handler makes the cycle repeat. For example, an interval of 60 gives
        // a report about every 60000 ms until the last activity stops and removes the message.
        timingHandler.sendEmptyMessageDelayed(
            NEXT_LOGGER_TIMING,
            ConfigHolder.statConfig.timingIntervalSec * 1000L
        )
    }

    private fun reportDuration(type: String) {
        // Whole seconds since the baseline: a baseline of 10000 ms and a current time of 75500 ms
        // gives 65. Uptime measures the span; wall-clock time is used only for logtime.
        val duration = (SystemClock.uptimeMillis() - lastActiveTime) / 1000
        // A span under one second gives 0, so no event is queued.
        if (duration > 0) {
            val map = hashMapOf("action" to "on_time")
            map["logtime"] = System.currentTimeMillis().toString()
            map["net"] = ConfigHolder.Holder.instance.netInfo.orEmpty()
            map["log_id"] = UUID.randomUUID().toString()
            map["ver"] = StatUtils.getVersionName(ConfigHolder.appContext)
            map["verc"] = StatUtils.getVersionCode(ConfigHolder.appContext)
            map["on_time"] = duration.toString().replace("/\n", "")
            map["proc"] = processName.replace("/\n", "")
            map["type"] = type.replace("/\n", "")
            AnalyticsMessages.instance.addData(map, 1)
        }
        // The baseline moves on every call, whether or not an event was queued, so the next span
        // starts from now.
        lastActiveTime = SystemClock.uptimeMillis()
    }

    private class NetworkListener : NetworkCallback() {


        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            AnalyticsMessages.instance.flush(0L, false)
            ZLog.getInstance().logVerbose("LifecycleServiceImpl", "NetworkCallback onAvailable:$network")
        }

        /**
         * On loss, the queue's upload is removed with removeUpload and then saveImmediately is
         * called.
         */
        override fun onLost(network: Network) {
            super.onLost(network)
            AnalyticsMessages.instance.removeUpload()
            AnalyticsMessages.instance.saveImmediately(0L, true)
            ZLog.getInstance()
                .logVerbose("LifecycleServiceImpl", "NetworkCallback onLost:$network")
        }

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    @Synchronized
    override fun onActivityStarted(activity: Activity) {
        // This runs before the increment and passes false, so it only starts a cycle when none is
        // pending and never reports from here.
        scheduleTiming(false)
        val currentCount = ++activityCount
        StatManager.inBackground = false
        // Only the first visible activity sets the baseline. Later starts leave it alone, so the
        // running span is not cut.
        if (currentCount == 1) {
            lastActiveTime = SystemClock.uptimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    @Synchronized
    override fun onActivityStopped(activity: Activity) {
        // The count drops first, so the checks below see how many activities are still visible.
        activityCount--
        if (ConfigHolder.statConfig.stopReportEnabled && activityCount != 0) {
            reportDuration("on_stop")
        }
        // When the last visible activity is gone, the app counts as in background, the timing
        // cycle is cancelled, the remaining span is reported as "normal" and a save is requested.
        if (activityCount == 0) {
            StatManager.inBackground = true
            StatManager.saveMemoryCache()
            if (ConfigHolder.statConfig.timingEnabled) {
                // Removing the pending message ends the repeating cycle, and the next activity
                // start begins a new one.
                timingHandler.removeMessages(NEXT_LOGGER_TIMING)
            }
            reportDuration("normal")
            AnalyticsMessages.instance.saveImmediately(0L, true)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
        // Trim levels at or above 10 request an immediate save of queued analytics; lower levels
        // do nothing.
        if (level >= 10) {
            AnalyticsMessages.instance.saveImmediately(0L, true)
        }
    }

    private inner class TimingMessageHandler(looper: Looper) : Handler(looper) {

        /**
         * Each timing message calls scheduleTiming again with true, which reports and re-posts.
         * Other message codes are ignored.
         */
        override fun handleMessage(msg: Message) {
            if (msg.what == NEXT_LOGGER_TIMING) {
                scheduleTiming(true)
            }
        }
    }


}
