/*
 * Implements HostLogger by sending each call out through the LogRouter returned by
 * ZLog.getInstance(). Each level compares logConfig.formatVersion with its own threshold and does
 * nothing when the version is higher. Otherwise it prints through android.util.Log when
 * logConfig.persistent is set. It then passes the same tag, message and throwable to the primary
 * logger and then the secondary logger, each only if the router's matching check approves.
 */
package app.log;

import com.next.app.common.host.HostLogger;
import com.next.app.zlog.ZLog;

import android.util.Log;

public final class LogBridge implements HostLogger {
    @Override
    public final void logDebug(String tag, String message) {
        LogRouter instance = ZLog.getInstance();
        // Debug passes when formatVersion is at most 4. Example: version 3 lets debug, info, warn
        // and error through but blocks verbose (threshold 2). Version 5 leaves only info, warn and
        // error, and 6 or more blocks all levels.
        if (instance.logConfig.formatVersion <= 4) {
            if (instance.logConfig.persistent) {
                Log.println(4, tag, message);
            }
            // A null tag is replaced by a fallback only for the routing check, and the loggers
            // still receive the original tag, which may be null. With the LogRouter shown, this
            // check returns true whenever primaryLogger is set.
            if (instance.shouldLogToPrimary(tag != null ? tag : "X-LOG")) {
                HostLogger hostLogger = instance.primaryLogger;
                if (hostLogger != null) {
                    hostLogger.logDebug(tag, message);
                }
            }
            // The secondary check uses a different fallback tag and does not depend on the primary
            // one, so a message can reach both loggers, one of them, or neither.
            if (instance.shouldLogToSecondary(tag != null ? tag : "BUGLY-LOG")) {
                HostLogger hostLogger2 = instance.secondaryLogger;
                if (hostLogger2 != null) {
                    hostLogger2.logDebug(tag, message);
                }
            }
        }
    }

    @Override
    public final void logError(String tag, String message, Throwable throwable) {
        LogRouter instance = ZLog.getInstance();
        if (instance.logConfig.formatVersion <= 5) {
            // Error follows the same order as debug (persistent print, then primary, then
            // secondary), and the throwable is forwarded unchanged, including when it is null.
            if (instance.logConfig.persistent) {
                Log.println(5, tag, message);
            }
            if (instance.shouldLogToPrimary(tag != null ? tag : "X-LOG")) {
                HostLogger hostLogger = instance.primaryLogger;
                if (hostLogger != null) {
                    hostLogger.logError(tag, message, throwable);
                }
            }
            if (instance.shouldLogToSecondary(tag != null ? tag : "BUGLY-LOG")) {
                HostLogger hostLogger2 = instance.secondaryLogger;
                if (hostLogger2 != null) {
                    hostLogger2.logError(tag, message, throwable);
                }
            }
        }
    }

    @Override
    public final void logInfo(String tag, String message) {
        LogRouter instance = ZLog.getInstance();
        if (instance.logConfig.formatVersion <= 5) {
            if (instance.logConfig.persistent) {
                Log.println(5, tag, message);
            }
            if (instance.shouldLogToPrimary(tag != null ? tag : "X-LOG")) {
                HostLogger hostLogger = instance.primaryLogger;
                if (hostLogger != null) {
                    hostLogger.logInfo(tag, message);
                }
            }
            if (instance.shouldLogToSecondary(tag != null ? tag : "BUGLY-LOG")) {
                HostLogger hostLogger2 = instance.secondaryLogger;
                if (hostLogger2 != null) {
                    hostLogger2.logInfo(tag, message);
                }
            }
        }
    }

    @Override
    public final void logWarn(String tag, String message) {
        LogRouter instance = ZLog.getInstance();
        // Warn shares threshold 5 with info and error, so it passes whenever debug or info passes.
        if (instance.logConfig.formatVersion <= 5) {
            if (instance.logConfig.persistent) {
                Log.println(3, tag, message);
            }
            if (instance.shouldLogToPrimary(tag != null ? tag : "X-LOG")) {
                HostLogger hostLogger = instance.primaryLogger;
                if (hostLogger != null) {
                    hostLogger.logWarn(tag, message);
                }
            }
            if (instance.shouldLogToSecondary(tag != null ? tag : "BUGLY-LOG")) {
                HostLogger hostLogger2 = instance.secondaryLogger;
                if (hostLogger2 != null) {
                    hostLogger2.logWarn(tag, message);
                }
            }
        }
    }

    @Override
    public final void logVerbose(String tag, String message) {
        LogRouter instance = ZLog.getInstance();
        // Verbose has the lowest threshold, so it is the first level dropped as formatVersion
        // rises: it passes only at 2 or below.
        if (instance.logConfig.formatVersion <= 2) {
            if (instance.logConfig.persistent) {
                Log.println(2, tag, message);
            }
            if (instance.shouldLogToPrimary(tag != null ? tag : "X-LOG")) {
                HostLogger hostLogger = instance.primaryLogger;
                if (hostLogger != null) {
                    hostLogger.logVerbose(tag, message);
                }
            }
            if (instance.shouldLogToSecondary(tag != null ? tag : "BUGLY-LOG")) {
                HostLogger hostLogger2 = instance.secondaryLogger;
                if (hostLogger2 != null) {
                    hostLogger2.logVerbose(tag, message);
                }
            }
        }
    }
}
