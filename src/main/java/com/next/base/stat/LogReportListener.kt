/*
 * Forwards named events with string parameters through the API returned by cs.wO.d(), but only
 * while StaticsReporter.reportingEnabled is set.
 */
package com.next.base.stat

import ai.cyrelio.analytics.api.cs
import ai.cyrelio.quality.a
import app.glide.transcode.ErrorReporter
import app.listener.ValueListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LogReportListener : ValueListener {
    override fun onResult(eventName: String, t: HashMap<String, String>?) {
        if (StaticsReporter.reportingEnabled) {
            // Filtering, parsing and sending run on Dispatchers.Default, so onResult returns
            // before the event is sent.
            MainScope().launch(Dispatchers.Default) {
                // Example: {"level":"3","ok":"TRUE","ver":"1.0"} becomes {level=3L, ok=true}; a
                // null map gives an empty JSON object.
                val parameters = t?.filterKeys { key -> key !in listOf("ver", "verc", "net") }
                    ?.mapValues { StaticsReporter.parseValue(it.value) }
                    ?: mapOf<String, Any>()
                val api = cs.wO.d()
                try {
                    api.gX(
                        eventName, false, JSONObject(parameters)
                    )
                } catch (e: Exception) {
                    a.cs.d()
                    // Any exception thrown by gX is reported here and not rethrown.
                    ErrorReporter.report(e)
                }
            }
        }
    }
}
