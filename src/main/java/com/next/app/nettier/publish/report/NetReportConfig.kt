package com.next.app.nettier.publish.report

import okhttp3.HttpUrl

class NetReportConfig {

    var enabled: Boolean = false

    // 按URL过滤
    var reportFilter: (HttpUrl) -> Boolean = { true }

    // 按域名过滤
    val connectReportFilter: (hostname: String, currentDomain: String) -> Boolean =
        { _, _ -> true }

    var reportBatchSize: Int = 10

    var reportIntervalSeconds: Int = 5

    /** Percent of requests whose events are reported; 100 reports every one. */
    var sampleRate: Int = 100
}
