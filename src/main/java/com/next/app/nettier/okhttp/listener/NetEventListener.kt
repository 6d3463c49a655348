/*
 * Follows one OkHttp call through its event callbacks and turns what it collects into reports. The
 * DNS, proxy, connect, TLS and response callbacks write into shared mutable fields, and each
 * finished or failed connect attempt also sends its own ConnectReportEvent. The call is marked
 * active in proxySelectStart or requestHeadersStart. The first of callFailed, canceled or
 * responseBodyEnd then copies the fields into a RequestEvent, clears most of them, and either
 * prints the event or passes it to DataTaskLauncher, depending on wallClock. failureStage works as
 * a moving marker: DNS and connect starts set an error label, their success callbacks clear it,
 * and response headers replace it with the HTTP code.
 */
package com.next.app.nettier.okhttp.listener

import com.next.app.nettier.NetworkManager
import com.next.app.nettier.impl.ZLog
import com.next.app.nettier.model.ReportResult
import com.next.app.nettier.okhttp.dns.mapper.DnsMapCache
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.FormBody
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import task.DataTaskLauncher

/**
 * 核心事件监听器类 (NetEventListener)
 *
 * 【类的职责】
 * 本类监听 OkHttpClient 网络请求（DNS解析、代理选择、连接建立等）的生命周期事件，
 * 收集各阶段的耗时与结果，并在请求结束时生成上报体 RequestEvent 提交上报。
 *
 * 【逻辑】
 *  - DNS解析阶段：拦截 dnsStart 方法和 dnsEnd 方法收集解析域名耗时。
 *  - TCP连接建立阶段：拦截 connectStart、connectEnd 和 connectFailed，记录连接 IP、是否走代理及耗时。
 *  - HTTP/TLS 握手阶段：拦截 secureConnectStart / secureConnectEnd、应答头 responseHeadersEnd 以及应答内容 responseBodyEnd 获取 HTTP 码与是否成功。
 */
class NetEventListener(private val request: Request) : LoggingEventListener(false) {

    /**
     * Starts as the request's URL. proxySelectStart and requestHeadersEnd replace it with the URL
     * OkHttp actually uses, and reset puts the original back.
     */
    private var url: HttpUrl = request.url
    private var method = request.method

    /** 请求传递携带的表单字段 */
    private val params: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * Set by cacheHit, cleared by cacheMiss and by reset.
     */
    private var usesCache = false

    /**
     * Set to true when the first selected proxy or the acquired connection's route is not
     * NO_PROXY. Nothing in this class sets it back to false.
     */
    private var usesProxy = false

    /**
     * Guards reportRequest so that only one report is sent per activation, even when several
     * terminal callbacks fire.
     */
    private var callActive = false

    /**
     * callStart sets this, and the activation in proxySelectStart or requestHeadersStart sets it
     * again, so the later time is the one reported.
     */
    private var callStartTime: Long = -1

    /**
     * Time of the first connect attempt, kept across route retries because connectStart writes it
     * only while it is still -1.
     */
    private var connectStartTime: Long = -1
    private var connectEndTime: Long = -1

    /**
     * Filled only inside reportRequest, just before the event is built.
     */
    private var requestEndTime: Long = -1

    /**
     * Null when no DNS lookup ran, for example on a pooled connection. The report then carries no
     * DNS timing.
     */
    private var dnsTiming: DnsTiming? = null

    /**
     * Describes the latest connect attempt. It is created in connectStart, or in
     * connectionAcquired for a reused connection, and the later callbacks fill it in.
     */
    private var connectionInfo: ConnectReportEvent? = null

    /**
     * Holds the outcome passed to reportRequest only while the event is being built. reset sets it
     * back to NONE.
     */
    private var result: ReportResult = ReportResult.NONE

    /** 当前失败阶段（dns_error / tcp_error）或响应码 */
    private var failureStage = ""

    /**
     * Error text from a failed connect or call, or the HTTP status message. It is sent as the
     * report's reason.
     */
    private var message = ""

    /**
     * Taken from responseHeadersEnd. It decides between SUCCESS and FAILURE when the response body
     * ends.
     */
    private var responseSuccessful = false

    /**
     * Records the start and the method as soon as the call begins, before any route or activation
     * callback.
     */
    override fun callStart(call: Call) {
        super.callStart(call)
        callStartTime = currentTimestamp()
        method = call.request().method
    }

    /**
     * Synchronized and guarded by callActive, so a cancel that races with a failure or with body
     * completion produces only one report.
     */
    @Synchronized
    private fun reportRequest(result: ReportResult, call: Call) {
        // Returns right away if the call was never activated or has already been reported.
        if (!callActive) return
        logEvent("withRequestEnd")
        callActive = false
        this.result = result
        requestEndTime = currentTimestamp()

        // The event copies this call's values before reset() clears them; the DNS map entry is
        // looked up by this Call under the DnsMapCache lock.
        val requestEvent = RequestEvent(
            request.url,
            url.scheme,
            url.host,
            url.port,
            url.encodedPath,
            method,
            usesCache,
            usesProxy,
            dnsTiming,
            synchronized(DnsMapCache) { DnsMapCache.callEntries[call] },
            connectionInfo?.connectIp,
            connectStartTime,
            connectEndTime,
            this.result,
            LinkedHashMap(params),
            requestEndTime,
            callStartTime,
            message,
            if (wallClock) "" else log.toString(),
            failureStage
        )

        // 重置追踪记录字段，为下次任务服务
        reset()

        // A wallClock run prints the event and leaves its ext empty. Otherwise the event is queued
        // for upload.
        if (wallClock) {
            println(requestEvent)
        } else {
            DataTaskLauncher.launch(requestEvent)
        }
    }

    /**
     * 记录是否命中缓存
     */
    override fun cacheHit(call: Call, response: Response) {
        // A cache hit can end the call without any network callbacks, so the fields depend on what
        // ran before it.
        super.cacheHit(call, response)
        usesCache = true
    }

    override fun cacheMiss(call: Call) {
        super.cacheMiss(call)
        usesCache = false
    }


    override fun callEnd(call: Call) {
        super.callEnd(call)
    }

    override fun callFailed(call: Call, ioException: IOException) {
        super.callFailed(call, ioException)
        // The IOException message becomes the report's reason, with a fixed text used when the
        // message is null.
        message = ioException.message ?: "No Message Error"
        reportRequest(ReportResult.FAILURE, call)
    }

    override fun canceled(call: Call) {
        super.canceled(call)
        reportRequest(ReportResult.CANCEL, call)
    }

    override fun connectEnd(
        call: Call,
        address: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        // apply returns the same ConnectReportEvent, or null if connectStart never made one. In
        // that case nothing is sent.
        super.connectEnd(call, address, proxy, protocol)
        connectionInfo = connectionInfo?.apply {
            endNanos = currentTimestamp()
            success = true
        }
        connectEndTime = currentTimestamp()
        // Clears the tcp_error marker set by connectStart, so a later failure is not blamed on
        // TCP.
        failureStage = ""
        connectionInfo?.let {
            if (wallClock) {
                println(it)
            } else {
                DataTaskLauncher.launch(it)
            }
        }
    }

    override fun connectFailed(
        call: Call, address: InetSocketAddress, proxy: Proxy,
        protocol: Protocol?, ioe: IOException
    ) {
        super.connectFailed(call, address, proxy, protocol, ioe)
        // failureStage stays tcp_error after this, so a call that fails after every route is tried
        // reports tcp_error as its code.
        val reason = ioe.message ?: "client: connect failure"
        connectionInfo = connectionInfo?.apply {
            endNanos = currentTimestamp()
            secureEndNanos = currentTimestamp()
            success = false
            this.reason = reason
        }
        connectEndTime = currentTimestamp()
        failureStage = "tcp_error"
        message = reason
        connectionInfo?.let {
            if (wallClock) {
                println(it)
            } else {
                DataTaskLauncher.launch(it)
            }
        }
    }

    /**
     * Runs once per route attempt, and each attempt replaces connectionInfo.
     */
    override fun connectStart(call: Call, address: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, address, proxy)
        if (connectStartTime == -1L) connectStartTime = currentTimestamp()
        connectionInfo = ConnectReportEvent(
            address.address.hostName,
            address.address.hostAddress, usesProxy, currentTimestamp()
        )
        failureStage = "tcp_error"
    }

    /**
     * A pooled connection skips connectStart. Here the report is built from the socket's address
     * and marked successful, but only when no attempt record exists.
     */
    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        if (connection.route().proxy != Proxy.NO_PROXY) {
            usesProxy = true
        }
        val address = connection.socket().inetAddress
        if (connectionInfo == null && address != null) connectionInfo = ConnectReportEvent(
            address.hostName,
            address.hostAddress, usesProxy, success = true
        )
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
    }

    /**
     * Logging is deferred into the labelled lambda, so the message string is built only when it is
     * printed or debug logging is on.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        (dnsMessage@{ "Domain: $domainName -> Address: $inetAddressList}" }).also {
            if (wallClock) {
                println(it())
            } else {
                if (NetworkManager.getConfig().debug) {
                    ZLog.getInstance().debug("NetEventListener", it())
                }
            }
        }
        dnsTiming?.endTime = currentTimestamp()
        // Clears the dns_error marker, because resolution succeeded.
        failureStage = ""
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        dnsTiming = DnsTiming(domainName, currentTimestamp())
        // If resolution fails, callFailed reports with code dns_error.
        failureStage = "dns_error"
    }

    /**
     * Only the first proxy in the list is checked. An empty list leaves usesProxy unchanged.
     */
    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        super.proxySelectEnd(call, url, proxies)
        val proxy = proxies.firstOrNull()
        if (proxy != null && proxy != Proxy.NO_PROXY) {
            usesProxy = true
        }
    }

    /**
     * The usual activation point, reached when OkHttp plans a new route.
     */
    override fun proxySelectStart(call: Call, url: HttpUrl) {
        super.proxySelectStart(call, url)
        logEvent("withRequestStart")
        this.url = url
        callStartTime = currentTimestamp()
        callActive = true
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        super.requestFailed(call, ioe)
    }

    /**
     * Keeps only the call's own form fields. For a body a=1, sign=x, where a is not an extended
     * base parameter, params ends up as {a=1}.
     */
    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        url = request.url
        method = request.method
        val body = request.body
        if (body is FormBody) {
            // Fields whose names match the shared extended parameters are left out, so only fields
            // specific to this request are reported.
            val baseParams = NetworkManager.buildExtendedParams()
            for (i in 0 until body.size) {
                val name = body.name(i)
                if (baseParams.containsKey(name) || name == "sign"
                    || name == "request_data" || name == "log_data"
                ) {
                    continue
                }
                params[name] = body.value(i)
            }
        }
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        // Fallback activation when proxySelectStart did not run for this call. It uses the
        // constructor's request URL.
        if (!callActive) {
            val url = request.url
            logEvent("withRequestStart")
            this.url = url
            callStartTime = currentTimestamp()
            callActive = true
        }
        method = request.method
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        // The result depends on the status code seen in responseHeadersEnd: any 2xx code gives
        // SUCCESS, and anything else, such as 404, gives FAILURE.
        reportRequest(if (responseSuccessful) ReportResult.SUCCESS else ReportResult.FAILURE, call)
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        super.responseFailed(call, ioe)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        // Replaces any stage marker with the status code, for example "404", which the report
        // sends as code.
        failureStage = response.code.toString()
        responseSuccessful = response.isSuccessful
        message = response.message
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
    }

    override fun satisfactionFailure(call: Call, response: Response) {
        super.satisfactionFailure(call, response)
        // Reports the code of the unsatisfiable cached response as the call's code.
        failureStage = response.code.toString()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        // Updates the current attempt only. A pooled connection without TLS callbacks keeps its
        // secure timestamps unset.
        connectionInfo = connectionInfo?.apply { secureEndNanos = currentTimestamp() }
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        connectionInfo = connectionInfo?.apply { secureStartNanos = currentTimestamp() }
    }

    override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        super.cacheConditionalHit(call, cachedResponse)
    }

    /**
     * Clears the fields that describe a single call. usesProxy, callStartTime and
     * responseSuccessful are left as they are, and callActive was already cleared by
     * reportRequest.
     */
    private fun reset() {
        url = request.url
        usesCache = false
        method = request.method
        connectStartTime = -1L
        connectEndTime = -1L
        requestEndTime = -1L
        result = ReportResult.NONE
        failureStage = ""
        message = ""
        dnsTiming = null
        connectionInfo = null
        params.clear()
    }
}
