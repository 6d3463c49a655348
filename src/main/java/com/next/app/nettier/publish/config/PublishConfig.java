/*
 * Holds SDK settings as public mutable fields that callers set directly; the constructor only
 * fills in defaults.
 */
package com.next.app.nettier.publish.config;

import com.next.app.common.crypto.StringCipher;
import com.next.app.nettier.publish.report.NetReportConfig;

import java.util.List;

import okhttp3.Interceptor;

/**
 * SDK配置模型
 */
public final class PublishConfig {

    public boolean encryptEnabled;
    public boolean debug;
    public boolean logEnabled;
    public boolean reportEnabled;

    public int timeoutSeconds;
    public int retryCount;
    public String userAgent;
    public boolean disableCache;
    public boolean httpsOnly;
    // 自定义拦截器
    public List<? extends Interceptor> interceptors;

    public String appId;
    public String appKey;
    public String deviceId;
    public String channel;
    public StringCipher cipher;

    public int sampleRate;

    /** Buckets 0 until bucketCount report request size statistics (StatsReportInterceptor). */
    public int bucketCount;

    public NetReportConfig reportConfig;

    /** 上报数据输出 **/
    public ReportSink reporter;

    /** 备用域名列表 */
    public List<String> backupDomains;

    /** 域名策略配置 */
    public DomainPolicy domainPolicy;

    /**
     * String identifiers and the user agent start empty rather than null, sampleRate starts at -1,
     * and reportConfig gets a new NetReportConfig. Every other field keeps the Java default of
     * false, 0 or null, so interceptors, reporter, backupDomains, domainPolicy and cipher stay
     * null until set.
     */
    public PublishConfig() {
        sampleRate = -1;
        appId = "";
        appKey = "";
        channel = "";
        deviceId = "";
        reportConfig = new NetReportConfig();
        userAgent = "";
    }

}
