/*
 * Sends script analytics events through an EventReporter obtained from ServiceRegistry.
 */
package com.next.feature.main.script

import app.contract.EventReporter
import locator.ServiceRegistry

object ScriptReporter {
    /**
     * Looked up on first access without synchronization; throws IllegalStateException if no
     * EventReporter is registered.
     */
    internal val report by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.getInstance(EventReporter::class.java)
            ?: error(
                "Need impl ${EventReporter::class.java} interface"
            )
    }

    fun reportExecute(
        id: String,
        type: String,
        content: String?,
        sender_id: String,
        sender_im_id: String
    ) {
        report.reportEventWithStringMap(
            "script_execute",
            buildMap<String, String> {
                put("id", id)
                put("type", type)
                // A null content leaves the content key out instead of putting an empty value.
                content?.let { put("content", content) }
                put("sender_id", sender_id)
                put("sender_im_id", sender_im_id)
            },
            false
        )
    }
}
