/*
 * Defines a report output with start, stop and immediate flush, plus the headers, app id and
 * device id it supplies.
 */
package com.next.app.nettier.publish.config;

import java.util.HashMap;

/**
 * 网络上报输出
 */
public interface ReportSink {

    /**
     * 开始上报
     */
    void start();

    /**
     * 停止上报
     */
    void stop();

    /**
     * 立即执行上报
     */
    void flush();

    /**
     * 请求头
     * @return 所有请求头
     */
    HashMap<String, String> getHeaders();

    String getAppId();
    String getDeviceId();

}
