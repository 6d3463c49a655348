/*
 * Holds SDK settings as public, mutable fields. The constructor sets the log, cache, stats and
 * crash flags to true and every string field to an empty string, while debugMode starts false and
 * context, authStore, didCallback and activityClass start null. The nested Builder keeps a smaller
 * set of the same settings with its own defaults.
 */
package app.sdk.config;

import app.dispatch.DispatchListener;
import android.app.Activity;
import android.content.Context;
import app.did.DidInfo;

public final class SdkConfig {
    public DispatchListener authStore;
    /**
     * 开启日志
     */
    public boolean enableLog;

    /**
     * 上下文
     */
    public Context context;

    /**
     * appId
     */
    public String appId;
    /**
     * appKey
     */
    public String appKey;
    /**
     * 渠道号
     */
    public String channel;
    /**
     * 开启缓存
     */
    public boolean enableCache;

    /**
     * 开启统计
     */
    public boolean enableStats;

    /**
     * DeviceId
     */
    public String deviceId;

    /**
     * 地区代码
     */
    public String region;
    /**
     * 语言代码
     */
    public String language;

    public String userAgent;
    /**
     * 激活回调
     */
    public DidCallback<DidInfo> didCallback;

    /**
     * 是否启用crash hooks
     */
    public boolean enableCrash;

    /**
     * 设备extraInfo
     */
    public String extraInfo;

    /**
     * 调试模式
     */
    public boolean debugMode;
    /**
     * 页面Activity
     */
    public Class<? extends Activity> activityClass;


    /**
     * Strings default to empty rather than null, but the fields are public, so a caller can still
     * set null. This is why readers such as the activation service null-check deviceId.
     */
    public SdkConfig() {
        this.enableLog = true;
        this.appId = "";
        this.appKey = "";
        this.channel = "";
        this.enableCache = true;
        this.enableStats = true;
        this.deviceId = "";
        this.region = "";
        this.language = "";
        this.userAgent = "";
        this.enableCrash = true;
        this.extraInfo = "";
    }


    public static final class Builder {
        public boolean enableLog;
        public Context context;
        public String appId;
        public String appKey;
        public String channel;
        public boolean enableCache;
        public String region;
        /**
         * language, userAgent, logReady and extraInfo are final and fixed by the constructor. A
         * Builder therefore always carries an empty language, userAgent and extraInfo, and
         * logReady set to true.
         */
        public final String language;
        public final String userAgent;
        public final boolean logReady;
        public final String extraInfo;
        public DidCallback<DidInfo> didCallback;
        public String statsId;

        public Builder() {
            this.enableLog = true;
            this.appId = "";
            this.appKey = "";
            this.channel = "";
            this.enableCache = true;
            this.region = "";
            this.language = "";
            this.userAgent = "";
            this.logReady = true;
            this.extraInfo = "";
            this.statsId = "";
        }

    }
}
