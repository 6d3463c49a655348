// Written from its callers: where statistics go (the log upload host, the CyreLio app id and server)
// and the Adjust app token.
package com.next.base.stat

class StatConfig(
    val host: String,
    val appId: String,
    val serverUrl: String,
    val adjustToken: String = StaticsConfig(uploadHost = host, dtAppId = appId, dtServerUrl = serverUrl).adjustToken,
)

/** The statistics upload callback, under the name the start code uses. */
typealias StatReportCallback = LogReportListener
