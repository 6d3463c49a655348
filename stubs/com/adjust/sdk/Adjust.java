// Stand-in for the Adjust SDK (no attribution service here): events are logged on this machine, nothing is sent.
package com.adjust.sdk;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the config and the global callback parameters only to put them into Android debug log
 * lines.
 */
public class Adjust {
    private static final Map<String, String> globalCallbackParameters = new LinkedHashMap<>();
    private static AdjustConfig config;

    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        log("initSdk token=" + adjustConfig.appToken + " environment=" + adjustConfig.environment);
    }

    public static synchronized void addGlobalCallbackParameter(String key, String value) {
        globalCallbackParameters.put(key, value);
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (event == null) return;
        log("trackEvent " + event + " global=" + globalCallbackParameters);
    }

    private static void log(String message) {
        if (config == null || config.logLevel != LogLevel.SUPPRESS) Log.d("Adjust", message);
    }
}
