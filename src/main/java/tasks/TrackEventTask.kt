// Missing class of the in-tree analytics SDK, written from its caller (EventTracker.trackEvent) and the event format its
// readers expect (EventTimeCalibrator): checks one event, builds it and stores it through EventDataAdapter for sending.
package tasks

import ai.cyrelio.analytics.core.EventTracker
import ai.cyrelio.analytics.data.EventDataAdapter
import ai.cyrelio.analytics.network.EventUploader
import ai.cyrelio.analytics.utils.CommonPropsUtil
import ai.cyrelio.analytics.utils.TimeSync
import app.diag.Logger2
import app.dispatch.DataUploadQueue
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class TrackEventTask(
    private val tracker: EventTracker,
    private val eventName: String,
    private val startElapsedRealtime: Long,
    private val eventType: String?,
    private val serverSync: Boolean,
    private val properties: JSONObject?,
    private val trackerCallBack: ((Int, String) -> Unit)?
) : Runnable {

    override fun run() {
        // Preset events ("#...") are the SDK's own; only the app's events must pass the name and
        // property checks.
        if (!eventName.startsWith("#") && !EventTracker.isValidEvent(properties, eventName)) {
            trackerCallBack?.invoke(2002, "event [$eventName] is not valid")
            return
        }
        val adapter = EventDataAdapter.instance
        if (adapter == null) {
            trackerCallBack?.invoke(2003, "Call DT.init first")
            return
        }
        val props = JSONObject(properties?.toString() ?: "{}")
        CommonPropsUtil.mergeInto(props)
        EventTracker.addPresetProperties(props, eventName)
        val (eventTime, calibrated) = EventTracker.resolveEventTime(startElapsedRealtime, eventName)
        val body = JSONObject()
            .put("#event_name", eventName)
            .put("#event_type", eventType ?: "track")
            .put("#event_time", eventTime)
            .put("properties", props)
        // An event that asks for server time and was not calibrated yet is calibrated when sent.
        val eventObject = JSONObject()
            .put("body", body)
            .put("time_device", System.currentTimeMillis())
            .put("time_session_id", TimeSync.getInstance().sessionId)
            .put("time_calibrated", calibrated || !serverSync)
        val eventKey = UUID.randomUUID().toString()
        eventObject.put("#event_syn", eventKey)
        CoroutineScope(Dispatchers.IO).launch {
            val code = adapter.addJSON(eventObject, eventKey)
            trackerCallBack?.invoke(code, if (code == 0) "ok" else "insert failed")
            // Stored events go to the server one batch at a time, on the upload queue.
            if (code == 0) DataUploadQueue.getInstance().launch {
                runCatching { EventUploader.upload(adapter) }.onFailure { Logger2.log(5, "event upload: $it") }
            }
        }
    }
}
