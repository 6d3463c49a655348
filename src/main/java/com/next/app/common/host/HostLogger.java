/*
 * Logging contract the host implements with five leveled methods, plus short-named defaults that
 * forward to them, so implementers write only the five.
 */
package com.next.app.common.host;

public interface HostLogger {
    void logDebug(String tag, String message);

    void logError(String tag, String message, Throwable throwable);

    void logInfo(String tag, String message);

    void logVerbose(String tag, String message);

    void logWarn(String tag, String message);

    // The short forms some callers use: each hands on to its level above.
    default void debug(String tag, String message) {
        logDebug(tag, message);
    }

    default void info(String tag, String message) {
        logInfo(tag, message);
    }

    /**
     * log has no level of its own and goes to logInfo, just like info.
     */
    default void log(String tag, String message) {
        logInfo(tag, message);
    }

    default void warn(String tag, String message) {
        logWarn(tag, message);
    }

    default void error(String tag, String message) {
        // Passes a null throwable, so any logError implementation must accept null.
        logError(tag, message, null);
    }
}
