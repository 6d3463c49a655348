// Missing class of the in-tree analytics SDK, written from its callers (StaticsReporter, LogReportListener,
// AnalyticsEventReporter, AppInitializer): its public API, cs.wO.d(), handing events to the SDK's EventTracker.
package ai.cyrelio.analytics.api

import ai.cyrelio.analytics.core.EventTracker
import android.os.SystemClock
import org.json.JSONObject

class cs private constructor() {

    /** Tracks [eventName] with [properties]; [serverSync] asks for the server-calibrated time. */
    fun gX(eventName: String, serverSync: Boolean, properties: JSONObject) {
        EventTracker.getInstance().trackEvent(eventName, SystemClock.elapsedRealtime(), "track", serverSync, properties, null)
    }

    /** Sends a user-property event ("#user_set", "#user_unset", ...) carrying [properties]. */
    fun rg(properties: JSONObject, eventName: String) {
        EventTracker.getInstance().trackUserEvent(eventName, SystemClock.elapsedRealtime(), properties)
    }

    class Holder internal constructor() {
        fun d(): cs = api
    }

    companion object {
        private val api = cs()

        @JvmField
        val wO = Holder()
    }
}
