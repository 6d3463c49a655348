/*
 * Rewrites an event body's "#event_time" so that it follows server-calibrated time from TimeSync
 * instead of raw device time. fixEventTime is the entry point. Events that carry time_calibrated,
 * body, time_device and time_session_id go to calibrateEventTime. Events that lack the calibration
 * flag or a body pass through unchanged, and the rest get a plain offset shift. calibrateEventTime
 * also takes TimeSync's read lock to compare the event's bias with the last calibration of the
 * session. Both paths return null when TimeSync has no server time yet or the input lacks what
 * they need.
 */
package ai.cyrelio.analytics.core

import ai.cyrelio.analytics.utils.TimeSync
import android.os.SystemClock
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import org.json.JSONException
import org.json.JSONObject

class EventTimeCalibrator {

    companion object EventTimeCalibratorHolder {
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, EventTimeCalibratorFactory)
        @Throws(JSONException::class)
        fun calibrateEventTime(
            eventObject: JSONObject
        ): JSONObject? {
            val deviceTime = eventObject.optLong("time_device", 0L)
            val sessionId = eventObject.optString("time_session_id")
            // A missing or zero device time, or an empty session id, leaves nothing to calibrate
            // against.
            if (deviceTime == 0L || sessionId == null || sessionId.isEmpty()) {
                return null
            }
            val body = eventObject.optJSONObject("body")
            if (body != null) {
                val eventTime = body.optLong("#event_time", 0L)
                // An already calibrated event keeps its time; the put writes back the same value,
                // or 0 if the body had none.
                if (eventObject.optBoolean("time_calibrated")) {
                    body.put("#event_time", eventTime)
                    return body
                } else {
                    val timeSync = TimeSync.getInstance()
                    val clientTime = timeSync.getServerTime()
                    val startElapsedRealtime =
                        TimeSync.getInstance().getStartElapsedRealtime()
                    // The gap between the sync start and the event's stored time, checked later
                    // against the session's own bias.
                    val bias = startElapsedRealtime - eventTime
                    if (clientTime != 0L && startElapsedRealtime != 0L) {
                        // An event from the current sync session only needs the
                        // server-minus-elapsed offset. For example, clientTime 1_700_000_000_000,
                        // start 5_000 and eventTime 8_000 give 1_700_000_003_000.
                        if (sessionId == TimeSync.getInstance().sessionId) {
                            val offset = clientTime - startElapsedRealtime
                            body.put("#event_time", eventTime + offset)
                            return body
                        }
                        var lastCalibratedServerTime: Long
                        val timeSyncInstance = TimeSync.getInstance()
                        // The read lock keeps this read consistent with writers that hold
                        // TimeSync's lock.
                        timeSyncInstance.lock.readLock().lock()
                        try {
                            lastCalibratedServerTime =
                                timeSyncInstance.lastCalibratedServerTime
                        } finally {
                            timeSyncInstance.lock.readLock().unlock()
                        }
                        // The bias recorded for the event's own session: last calibrated server
                        // time minus device time.
                        val sessionBias = lastCalibratedServerTime - deviceTime
                        var baseDeviceTime: Boolean
                        TimeSync.getInstance().let {
                            it.lock.readLock().lock()
                            try {
                                val lastUpdateUptime =
                                    it.lastUpdateUptime
                                // True only once TimeSync has updated at least once and its
                                // current server time is within 300000 of the last calibrated
                                // server time.
                                baseDeviceTime = if (lastUpdateUptime == 0L) false else {
                                    Math.abs(
                                        it.currentServerTime
                                                -
                                                it.lastCalibratedServerTime
                                    ) < 300_000L
                                }
                            } finally {
                                it.lock.readLock().unlock()
                            }
                        }
                        if (baseDeviceTime) {
                            // The offset is trusted only when both biases have the same sign
                            // (their product is positive) and differ by less than 300000. For
                            // example, 1_000 and 2_000 pass, while -1_000 and 2_000 fall back to
                            // device time.
                            if (bias * sessionBias > 0L && Math.abs(bias - sessionBias) < 300_000L) {
                                val offset = clientTime - startElapsedRealtime
                                body.put("#event_time", eventTime + offset)
                            } else {
                                body.put("#event_time", deviceTime)
                            }
                        } else {
                            // This is the same test as above; the only difference is that the
                            // fallback here also marks the event as untrusted.
                            if (bias * sessionBias > 0L && Math.abs(bias - sessionBias) < 300_000L) {
                                val offset = clientTime - startElapsedRealtime
                                body.put("#event_time", eventTime + offset)
                            } else {
                                body.put("#event_time", deviceTime)
                                // The flag is set only when the body already has a properties
                                // object.
                                body.optJSONObject("properties")?.put(
                                    "time_trusted", false
                                )
                            }
                        }
                        return body
                    }
                    // No server time or sync start is known yet, so the event cannot be fixed now.
                    return null
                }
            }
            return null
        }

        fun fixEventTime(
            eventObject: JSONObject
        ): JSONObject? {
            try {
                if (eventObject.has("time_calibrated") && eventObject.has("body")
                    && eventObject.has("time_device") && eventObject.has("time_session_id")
                ) {
                    return calibrateEventTime(eventObject)
                }
                // This path returns the whole event object, while every other path returns only
                // its body.
                if (!eventObject.has("time_calibrated") || !eventObject.has("body")) {
                    return eventObject
                }

                val body = eventObject.optJSONObject("body") ?: return null

                // A missing "#event_time" defaults to the current elapsed realtime before the
                // shift.
                val eventTime = body.optLong(
                    "#event_time",
                    SystemClock.elapsedRealtime()
                )
                if (eventObject.optBoolean("time_calibrated")) {
                    body.put("#event_time", eventTime)
                    return body
                } else {
                    val timeSync = TimeSync.getInstance()
                    val clientTime = timeSync.getServerTime()
                    val startElapsedRealtime = TimeSync.getInstance().getStartElapsedRealtime()
                    if (clientTime == 0L || startElapsedRealtime == 0L) {
                        return null
                    }
                    val offset = clientTime - startElapsedRealtime
                    body.put("#event_time", eventTime + offset)
                    return body
                }
            } catch (e: JSONException) {
                // malformed event data is dropped
            }
            // Reached only after a JSONException.
            return null
        }
    }

    object EventTimeCalibratorFactory : () -> EventTimeCalibrator {
        override fun invoke() = EventTimeCalibrator()
    }

}
