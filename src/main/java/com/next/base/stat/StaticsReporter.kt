/*
 * Collects string parameters for one named event and fans the event out: report sends it to the
 * registered StatisticsProvider2, to Firebase unless firebaseDisabled is set, and to Adjust when
 * asked. Companion flags held in memory gate each path. reportingEnabled also gates the user id,
 * common-property and user-property calls that go through cs.wO.d() or MainQueue. parseValue turns
 * string values into Boolean, Long, Double or String for those JSON payloads.
 */
package com.next.base.stat

import ai.cyrelio.analytics.api.cs
import ai.cyrelio.analytics.core.i
import android.os.Bundle
import app.diag.SwitchRunnable
import app.dispatch.MainQueue
import app.dispatch2.ArgTask
import app.locator.ServiceRegistry
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.next.app.common.host.StatisticsProvider2
import com.next.base.corelib.log.getAppLog
import org.json.JSONException
import org.json.JSONObject

class StaticsReporter(private val eventName: String?) {

    private val logMap: HashMap<String, String> by lazy { HashMap() }

    fun putAll(bundle: Map<String, String?>) {
        // A null value is stored as an empty string, so the key still reaches every sink; a later
        // putAll overwrites keys it repeats.
        bundle.forEach { (k, v) -> logMap[k] = v ?: "" }
    }

    companion object {
        /**
         * Default false, so Firebase receives events unless this is set.
         */
        var firebaseDisabled = false
        /**
         * Default false, so LogReportListener and the user id, common-property and user-property
         * calls do nothing until it is set.
         */
        var reportingEnabled = false

        /** The analytics SDK's distinct id, sent as the dt_id header; null until the SDK gives it. */
        var logTag: String? = null

        /** Debug statistics (sandbox Adjust environment, verbose SDK logs). */
        var debug = false

        /** Whether CyreLio is the statistics SDK (else Adjust): the start code's name for reportingEnabled. */
        var cyreLioEnabled: Boolean
            get() = reportingEnabled
            set(value) { reportingEnabled = value }

        /** Statistics on: Firebase and Adjust get the purchase reports. */
        var enabled = false

        /** The HTTP client the statistics SDK uploads through. */
        private var netClient: Any? = null

        fun setNetClient(client: Any?) {
            netClient = client
        }

        @JvmStatic
        fun report(builder: StaticsReporter, reportAdjust: Boolean) {
            val useFirebase = !firebaseDisabled
            // A null event name makes report return before any sink is called.
            val eventName = builder.eventName ?: return
            val logMapIsEmpty = builder.logMap.isEmpty()
            // If no StatisticsProvider2 is registered, error() throws IllegalStateException and
            // neither Firebase nor Adjust is reached.
            if (logMapIsEmpty) {
                (ServiceRegistry.instance.getService(StatisticsProvider2::class.java)
                    ?: error("Need impl ${StatisticsProvider2::class.java.simpleName} interface"))
                        .getStatistics(eventName)
                        .send()
            } else {
                val statistics = (ServiceRegistry.instance.getService(StatisticsProvider2::class.java)
                    ?: error("Need impl ${StatisticsProvider2::class.java.simpleName} interface"))
                    .getStatistics(eventName)
                statistics.putAll(builder.logMap)
                statistics.send()
            }
            var bundle: Bundle? = null
            // With no parameters Firebase receives a null bundle, so FirebaseAnalyticsHelper adds
            // no common parameters and sets no user id for that event.
            if (!logMapIsEmpty) {
                bundle = Bundle().also {
                    builder.logMap.forEach { (key, value) -> it.putString(key, value) }
                }
            }
            if (useFirebase) {
                FirebaseAnalyticsHelper.logEvent(bundle, eventName)
            }
            if (reportAdjust) {
                val event = AdjustEvent(eventName)
                if (builder.logMap.isNotEmpty()) {
                    for ((key, value) in builder.logMap) {
                        event.addCallbackParameter(key, value)
                    }
                }
                Adjust.trackEvent(event)
                getAppLog().logDebug("dq-AdjustTracker", "report:$eventName")
            }
        }

        /**
         * Example: "TRUE" gives true, "42" gives 42L, "3.5" gives 3.5 after toLong fails, "1e3"
         * gives 1000.0, and "abc" stays a String.
         */
        fun parseValue(value: String): Any {
            return when {
                value.equals("true", ignoreCase = true) -> true
                value.equals("false", ignoreCase = true) -> false
                else -> try {
                    value.toLong()
                } catch (e: NumberFormatException) {
                    try {
                        value.toDouble()
                    } catch (e: NumberFormatException) {
                        value
                    }
                }
            }
        }

        fun setUserId(userId: String?) {
            if (reportingEnabled) {
                cs.wO.d()
                val properties = i.cs.d()
                // A null userId becomes the empty string.
                val id = userId ?: ""
                // 空白的 id 按空字符串提交
                MainQueue.getInstance().post(ArgTask(0, if (!id.isBlank()) id else "", properties))
            }
        }

        fun setCommonProperties(map: HashMap<String, String?>) {
            if (reportingEnabled) {
                // properties is a function, not a JSONObject: the map is filtered and converted
                // only when it is called, reading map as it is at that moment.
                val properties = {
                    JSONObject(
                        map.filterKeys {
                            // Only these eight keys are kept, and null values are dropped before
                            // parseValue, so the String cast holds for every value left.
                            it in listOf(
                                "rel",
                                "abslot",
                                "hsc",
                                "verc",
                                "ver",
                                "anm",
                                "bucket",
                                "lan"
                            )
                        }
                            .filterValues { it != null }
                            .mapValues { parseValue(it.value as String) }
                    )
                }
                cs.wO.d()
                MainQueue.getInstance().post(SwitchRunnable(properties, 0))
            }
        }

        /**
         * 用户属性设置/清除
         */
        fun setUserProperties(map: Map<String, Any?>, isResetAction: Boolean) {
            if (!reportingEnabled) return

            if (isResetAction) {
                // Each key is sent with the value 0 under #user_unset; an empty map builds an
                // empty object, so nothing is sent.
                val toBeRemoved = map.map { it.key }.toTypedArray()
                val api = cs.wO.d()
                val json = JSONObject()
                for (key in toBeRemoved) {
                    try {
                        json.put(key, 0)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                if (json.length() > 0) {
                    api.rg(json, "#user_unset")
                }
            } else {
                // The map is sent as given under #user_set, without parseValue, so string values
                // stay strings.
                cs.wO.d()
                    .rg(JSONObject(map), "#user_set")
            }
        }

    }
}
