package com.next.app.common.host;

/**
 * Host logging sink with one method per level; only logError takes a Throwable.
 */
public interface HostLogger {
    void logDebug(String tag, String message);

    void logError(String tag, String message, Throwable throwable);

    void logInfo(String tag, String message);

    void logVerbose(String tag, String message);

    void logWarn(String tag, String message);
}
