/*
 * Describes one connection attempt as a reportable error event: target, proxy use, timing marks
 * and outcome. isReportable gates sending by a "bucket" extended parameter and the configured host
 * filter, and getParams turns the fields into string key-values.
 */
package com.next.app.nettier.okhttp.listener

import com.next.app.nettier.NetworkManager
import com.next.app.nettier.model.ReportResult
import app.config3.ErrorReport
import timing.diff
import timing.format

data class ConnectReportEvent(
    val hostname: String,
    val connectIp: String,
    val useProxy: Boolean,
    val startNanos: Long = -1,
    var endNanos: Long = -1,
    var secureStartNanos: Long = -1,
    var secureEndNanos: Long = -1,
    var success: Boolean = true,
    var reason: String = ""
) : ErrorReport() {
    private val eventName = "fl_net_connect_result"

    // 是否可上报
    override fun isReportable(): Boolean {
        // The bucket must fall in 0 until this value; with 5, buckets 0 to 4 pass.
        val reportCount = NetworkManager.getConfig().reportConfig.reportIntervalSeconds
        val extParams = NetworkManager.buildExtendedParams()
        val sampleRate = extParams["bucket"] as String?
        val bucket = if (sampleRate == null) {
            null
        } else {
            // A non-numeric bucket makes toInt throw NumberFormatException.
            sampleRate.toInt()
        }
        return bucket != null && bucket in 0..<reportCount && NetworkManager.getConfig().reportConfig.connectReportFilter(
            hostname,
            connectIp
        )
    }

    override fun getParams(): Map<String, String> {
        val result = if (success) ReportResult.SUCCESS else ReportResult.FAILURE
        return mapOf(
            "hostname" to hostname,
            "use_proxy" to if (useProxy) "1" else "0",
            "connect_ip" to connectIp,
            "duration" to format(diff(startNanos, endNanos)),
            "secureUse" to format(diff(secureStartNanos, secureEndNanos)),
            "result" to result.label,
            "reason" to reason
        )
    }

    override fun getName(): String {
        return eventName
    }

    // 沿用父类的 toString，不使用 data class 生成的实现
    override fun toString(): String {
        return super.toString()
    }

}
