/*
 * Records the events OkHttp reports for calls as one growing text trail. Each entry is the event
 * name followed by a timestamp in parentheses and an arrow. Every override ignores its arguments
 * and only calls logEvent, which stamps the entry using the clock chosen at construction.
 */
package com.next.app.nettier.okhttp.listener;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 记录请求生命周期中的每个事件及其时间戳
 */
public class LoggingEventListener extends EventListener {

    /**
     * True stamps entries with wall-clock milliseconds from System.currentTimeMillis, which move
     * if the system clock is changed. False uses SystemClock.elapsedRealtime, milliseconds since
     * boot that only increase.
     */
    public final boolean wallClock;
    /**
     * StringBuffer synchronizes each append, so events delivered on different threads do not
     * interleave inside one entry. Nothing in this class clears or trims it, so it keeps growing
     * while the listener is in use.
     */
    public final StringBuffer log;

    public LoggingEventListener(boolean wallClock) {
        this.wallClock = wallClock;
        this.log = new StringBuffer();
    }

    /**
     * Builds the whole entry before a single append. For example, event dnsStart at 1500 ms adds
     * dnsStart(1500)->, so the trail always ends with an arrow.
     */
    public final void logEvent(String event) {
        log.append(event + "(" + currentTimestamp() + ")->");
    }

    public final long currentTimestamp() {
        return wallClock ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }

    /**
     * Failure and cancel events are logged the same way as successes, and only the name marks a
     * failure because the exception is not recorded.
     */
    @Override public void callStart(Call call){ logEvent("callStart"); }
    @Override public void callEnd(Call call){ logEvent("callEnd"); }
    @Override public void callFailed(Call call, IOException ioe){ logEvent("callFailed"); }
    @Override public void canceled(Call call){ logEvent("canceled"); }
    @Override public void dnsStart(Call call, String domainName){ logEvent("dnsStart"); }
    @Override public void dnsEnd(Call call, String domainName, List<InetAddress> ips){ logEvent("dnsEnd"); }
    @Override public void connectStart(Call call, InetSocketAddress addr, Proxy proxy){ logEvent("connectStart"); }
    @Override public void connectEnd(Call call, InetSocketAddress addr, Proxy proxy, Protocol protocol){ logEvent("connectEnd"); }
    @Override public void connectFailed(Call call, InetSocketAddress addr, Proxy proxy, Protocol protocol, IOException ioe){ logEvent("connectFailed"); }
    @Override public void connectionAcquired(Call call, Connection connection){ logEvent("connectionAcquired"); }
    @Override public void connectionReleased(Call call, Connection connection){ logEvent("connectionReleased"); }
    @Override public void proxySelectStart(Call call, HttpUrl url){ logEvent("proxySelectStart"); }
    @Override public void proxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies){ logEvent("proxySelectEnd"); }
    @Override public void secureConnectStart(Call call){ logEvent("secureConnectStart"); }
    @Override public void secureConnectEnd(Call call, Handshake handshake){ logEvent("secureConnectEnd"); }
    @Override public void requestBodyStart(Call call) { logEvent("requestBodyStart"); }
    @Override public void requestBodyEnd(Call call, long byteCount){ logEvent("requestBodyEnd"); }
    @Override public void requestFailed(Call call, IOException ioe){ logEvent("requestFailed"); }
    @Override public void requestHeadersStart(Call call){ logEvent("requestHeadersStart"); }
    @Override public void requestHeadersEnd(Call call, Request request){ logEvent("requestHeadersEnd"); }
    @Override public void responseBodyStart(Call call){ logEvent("responseBodyStart"); }
    @Override public void responseBodyEnd(Call call, long byteCount){ logEvent("responseBodyEnd"); }
    @Override public void responseHeadersStart(Call call){ logEvent("responseHeadersStart"); }
    @Override public void responseHeadersEnd(Call call, Response response){ logEvent("responseHeadersEnd"); }
    @Override public void responseFailed(Call call, IOException ioe){ logEvent("responseFailed"); }
    @Override public void satisfactionFailure(Call call, Response response){ logEvent("satisfactionFailure"); }
    /**
     * Cache events use the same format, and the response objects passed in are not inspected.
     */
    @Override public void cacheHit(Call call, Response response){ logEvent("cacheHit"); }
    @Override public void cacheConditionalHit(Call call, Response cache){ logEvent("cacheConditionalHit"); }
    @Override public void cacheMiss(Call call){ logEvent("cacheMiss"); }

}
