/*
 * Logging contract with one method per severity, plus two throwable variants, a debug switch, and
 * a nested holder whose static debug flag starts false.
 */
package com.next.base.corelib.log;

public interface Logger2 {
    void logInfo(String tag, String message);
    void logException(String tag, String message, Throwable exception);
    void logThrowable(String tag, Throwable throwable);
    void logDebug(String tag, String message);
    void logWarning(String tag, String message);
    void logError(String tag, String message);

    void setDebugEnabled(boolean enabled);

    final class Settings2 {
        public static boolean debugEnabled = false;
    }
}
