/*
 * Records analytics events. trackEvent rejects an empty name and hands the rest to a
 * TrackEventTask on MainQueue, and it reports failures through an optional callback with a numeric
 * code. The companion holds static helpers. resolveEventTime turns an elapsed-realtime stamp into
 * server-calibrated time using TimeSync. addPresetProperties adds device metrics and consumes a
 * pending timer from PendingTimerStore. isValidEvent checks names and properties through
 * EventValidator.
 */
package ai.cyrelio.analytics.core

import ai.cyrelio.analytics.api.ApiHolder
import ai.cyrelio.analytics.config.AnalyticsConfig
import ai.cyrelio.analytics.utils.EventValidator
import ai.cyrelio.analytics.utils.TimeSync
import ai.cyrelio.quality.QualityManager
import android.os.SystemClock
import android.text.TextUtils
import app.diag.DeviceStats
import app.diag.Logger2
import app.diag.PresetPropManager
import app.dispatch.MainQueue
import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import kotlin.lazy
import org.json.JSONException
import org.json.JSONObject
import tasks.TrackEventTask

class EventTracker {

    var sender: PresetEventManager? = null

    companion object EventTrackerHolder {
        @JvmField
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, EventTrackerFactory)
        fun getInstance() = instance.value
        /**
         * Returns the event time and whether it was calibrated. For example, start 10_000, sync
         * start 4_000 and clientTime 1_700_000_000_000 give (1_700_000_006_000, true). Without a
         * sync, the raw stamp comes back with false. "#app_install" always uses the stored install
         * time and false.
         */
        fun resolveEventTime(startElapsedRealtime: Long, eventName: String): Pair<Long, Boolean> {
            val timeSync = TimeSync.getInstance()
            val clientTime = timeSync.getServerTime()
            val syncElapsedRealtime =
                TimeSync.getInstance().getStartElapsedRealtime()

            val useCalibratedTime = clientTime != 0L && syncElapsedRealtime != 0L

            val eventTime = if ("#app_install" == eventName) {
                ApiHolder.getAppInstallInfo().installTime
            } else if (useCalibratedTime) {
                startElapsedRealtime - syncElapsedRealtime + clientTime
            } else {
                startElapsedRealtime
            }
            return Pair(eventTime, "#app_install" != eventName && useCalibratedTime)
        }

        @Throws(JSONException::class)
        fun addPresetProperties(
            eventObject: JSONObject, eventName: String
        ) {
            if (PresetPropManager.instance != null) {
                val fps: Int
                // The lock on the DeviceStats class keeps fps, frameCount and startNanos
                // consistent with each other. When fps is still 0, an average is derived instead,
                // e.g. 120 frames over 2e9 ns gives 60.
                synchronized(DeviceStats::class.java) {
                    fps = if (DeviceStats.fps == 0) {
                        (DeviceStats.frameCount / ((System.nanoTime() - DeviceStats.startNanos) / 1E9)).toInt()
                    } else {
                        DeviceStats.fps
                    }
                }
                PresetPropManager.putJsonIfAllowed(
                    eventObject,
                    "#fps",
                    fps
                )
            }

            if (PresetPropManager.instance != null) {
                PresetPropManager.putJsonIfAllowed(
                    eventObject,
                    "#storage_used",
                    DeviceStats.getStorageUsage(AnalyticsConfig.getInstance().context)
                )
            }

            if (PresetPropManager.instance != null) {
                PresetPropManager.putJsonIfAllowed(
                    eventObject,
                    "#memory_used",
                    DeviceStats.getMemoryUsage(AnalyticsConfig.getInstance().context)
                )
            }

            // takeTimer removes the timer, so its duration is attached to one event at most.
            val timer = PendingTimerStore.instance.value.takeTimer(eventName)
            if (timer != null) {
                // A negative duration marks a running timer; the time elapsed since it started is
                // used instead and also stored back on the timer.
                val t = timer.duration.let { duration ->
                    if (duration < 0) {
                        (SystemClock.elapsedRealtime() + duration).also { timer.duration = it }
                    } else {
                        duration
                    }
                }

                // For example, a stored -5_000 read at elapsed 12_000 becomes 7_000 and is
                // written; a result of 0 or less adds nothing.
                if (t > 0) {
                    eventObject.put("#event_duration", t)
                }
            }
        }

        /**
         * Each rejected name is logged before false is returned; a name that passes still depends
         * on the properties check.
         */
        fun isValidEvent(properties: JSONObject?, eventName: String?): Boolean {
            if (eventName == null || eventName.isEmpty() || TextUtils.isEmpty(eventName)) {
                Logger2.log(6, "Empty event name is not allowed.")
                return false
            }

            // Names starting with # are refused here, while preset names such as "#app_install"
            // are passed straight to trackEvent by PresetEventManager.
            if (eventName.startsWith("#") || eventName.startsWith("$")) {
                Logger2.log(
                    6, " event name [$eventName] start with # or $ is not allowed."
                )
                return false
            } else if (!EventValidator.eventNamePattern.matcher(eventName).matches()) {
                Logger2.log(
                    6, "event name [" + eventName + "] is not valid. "
                            + "The property KEY must be string that starts with English letter, and contains letter, number, and '_'. "
                            + "The max length of the property KEY is " + 50 + ". "
                )
                return false
            }

            return EventValidator.isValidProperties(properties)
        }
    }

    object EventTrackerFactory : () -> EventTracker {
        override fun invoke() = EventTracker()
    }

    /**
     * User events always use type "user", serverSync true and no callback.
     */
    fun trackUserEvent(eventName: String, startElapsedRealtime: Long, properties: JSONObject?) {
        trackEvent(eventName, startElapsedRealtime, "user", true, properties, null)
    }

    fun trackEvent(
        eventName: String?, startElapsedRealtime: Long, eventType: String?,
        serverSync: Boolean, properties: JSONObject?,
        trackerCallBack: ((Int, String) -> Unit)?
    ) {
        // Touching the config forces its lazy creation before a task is queued.
        AnalyticsConfig.getInstance()
        try {
            // An empty name is reported with code 2011 and nothing is queued.
            if (eventName.isNullOrEmpty()) {
                trackerCallBack?.invoke(2011, "event name isNullOrEmpty")
                return
            }
            val task =
                TrackEventTask(this, eventName, startElapsedRealtime, eventType, serverSync, properties, trackerCallBack)

            MainQueue.getInstance().execute(task)
        } catch (e: Exception) {
            Logger2.logException(e)
            QualityManager.getInstance()
            trackerCallBack?.invoke(2001, "trackEvent Exception")
        }
    }

}
