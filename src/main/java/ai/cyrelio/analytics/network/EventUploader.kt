// Missing part of the in-tree analytics SDK, written from what the SDK leaves unread (the config's serverUrl, EventDataAdapter's
// readEventsDataFromDb and cleanupBatchEvents, the network exceptions): posts the stored events to the server, drops the sent ones.
package ai.cyrelio.analytics.network

import ai.cyrelio.analytics.config.AnalyticsConfig
import ai.cyrelio.analytics.data.EventDataAdapter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

object EventUploader {

    /** Sends up to 50 stored events, oldest first, as {"app_id", "data": [...]} to the config's server URL. */
    @Throws(NetworkException::class)
    suspend fun upload(adapter: EventDataAdapter) {
        val config = AnalyticsConfig.getInstance()
        val events = JSONArray(adapter.readEventsDataFromDb(50) ?: return)
        if (events.length() == 0) return
        val body = JSONObject().put("app_id", config.appId).put("data", events).toString()
        val connection = try {
            URL(config.serverUrl.trimEnd('/') + "/sync").openConnection() as HttpURLConnection
        } catch (e: IOException) {
            throw ResponseException(e.toString())
        }
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
            val code = connection.responseCode
            if (code !in 200..299) throw EventRejectedException(code, connection.errorStream?.bufferedReader()?.use { it.readText() })
        } catch (e: IOException) {
            throw ResponseException(e.toString())
        } finally {
            connection.disconnect()
        }
        // Each stored event carries the key it was stored under.
        adapter.cleanupBatchEvents(List(events.length()) { events.getJSONObject(it).getString("#event_syn") })
    }
}
