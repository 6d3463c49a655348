/*
 * Holds the snapshot of one finished, failed or canceled request and turns it into the string map
 * that is reported under a fixed event name. isReportable applies random sampling and the
 * configured URL filter. getParams formats the durations, flags and the optional DNS mapping
 * entry, and keeps the event log only in the cases it names.
 */
package com.next.app.nettier.okhttp.listener

import com.next.app.common.utils.JsonUtils
import com.next.app.nettier.NetworkManager
import com.next.app.nettier.model.ReportResult
import com.next.app.nettier.okhttp.dns.mapper.DnsMapCache
import helper.ActivityHelper
import kotlin.math.abs
import kotlin.random.Random
import okhttp3.HttpUrl
import app.config3.ErrorReport

/**
 * HTTP 网络请求完成后的统计报告事件
 *
 * 【类的职责】
 * 继承 ErrorReport，将请求的路由、IP、状态码、耗时等数据转换成上报体（Map）。
 *
 * 【逻辑】
 * 1. 本类会将请求的原始路由、IP、状态码、耗时及 DNS 指标整合在一个 Map 中上报。
 * 2. 在单次请求成功返回、错误或中断后生成。
 */
data class RequestEvent(
    val url: HttpUrl,
    val scheme: String,
    val host: String,
    val port: Int,
    val path: String,
    val httpMethod: String,
    val useCache: Boolean,
    val useProxy: Boolean,
    val dnsTiming: DnsTiming?,
    val dnsBackup: DnsMapCache.CacheEntry?,
    val connectIp: String?,
    val tcpStartTime: Long,
    val tcpEndTime: Long,
    val result: ReportResult,
    private val params: Map<String, Any>,
    val requestEndTime: Long,
    val callStartTime: Long,
    val reason: String,
    val ext: String,
    val code: String
) : ErrorReport() {

    private val eventName: String = "fl_net_request_result"

    /**
     * 检测本身是否具备数据上报条件
     */
    override fun isReportable(): Boolean {
        val config = NetworkManager.getConfig()
        // nextInt(101) draws a number from 0 to 100 that the sample rate must reach or exceed.
        // With a rate of 30, the draws 0 to 30 pass, giving 31 out of 101. A rate of 100 or more
        // always passes.
        if (config.reportConfig.sampleRate < Random.Default.nextInt(101)) return false // 按采样率过滤
        return config.reportConfig.reportFilter(url)
    }

    /**
     * 输出上报所需的全部参数
     */
    override fun getParams(): Map<String, String> {
        // 仅在调试模式、结果未知或耗时超过 60 秒时附带事件日志
        val ext = if (ext.isEmpty() || NetworkManager.getConfig().debug || result == ReportResult.NONE ||
            abs(requestEndTime - callStartTime) > 60000L ||
            abs(tcpEndTime - tcpStartTime) > 60000L
        ) {
            // Example: callStartTime 1000 and requestEndTime 62000 differ by 61000, which is over
            // 60000, so the log is kept. Unset TCP times of -1 and -1 differ by 0 and do not
            // count.
            ext
        } else {
            ""
        }
        return mapOf(
            "scheme" to scheme,
            "host" to host,
            "port" to port.toString(),
            "path" to path,
            "method" to httpMethod,
            "use_cache" to if (useCache) "1" else "0",
            "use_proxy" to if (useProxy) "1" else "0",
            "ori_host" to (dnsBackup?.originalHost ?: ""),
            "backup_key" to (dnsBackup?.regex ?: ""),
            "backup_map" to (dnsBackup?.mapStr ?: ""),
            "dns_duration" to ActivityHelper.formatDuration(dnsTiming?.run {
                // When no DNS lookup was recorded, run is never called, so formatDuration receives
                // null.
                ActivityHelper.elapsed(startTime, endTime)
            }),
            "connect_ip" to (connectIp ?: ""),
            "tcp_duration" to ActivityHelper.formatDuration(
                ActivityHelper.elapsed(tcpStartTime, tcpEndTime)
            ),
            "duration" to ActivityHelper.formatDuration(
                ActivityHelper.elapsed(callStartTime, requestEndTime)
            ),
            "params" to JsonUtils.toJson(params),
            "result" to result.label,
            "code" to code,
            "reason" to reason,
            "ext" to ext
        )
    }

    override fun getName(): String {
        return eventName
    }

    /**
     * Replaces the data-class field dump with the superclass's toString. The println calls in
     * NetEventListener print that string.
     */
    override fun toString(): String {
        return super.toString()
    }

}
