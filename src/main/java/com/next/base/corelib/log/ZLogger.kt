/*
 * Implements Logger by forwarding each message to a HostLogger looked up in ServiceRegistry,
 * turning null messages into empty strings and throwables into formatted stack traces logged as
 * errors. setDebugEnabled separately configures the ZLog singleton with a log directory and file
 * prefix. It attaches host-side receivers when the built config asks for them. It writes a start
 * banner while the global debug flag is still unset.
 */
package com.next.base.corelib.log

import android.os.Process
import appcontext.AppContextHolder
import com.next.app.common.host.HostLogger
import com.next.app.zlog.ZLog
import app.host.callback.HostCallback
import app.host.callback.HostEventListener
import app.locator.ServiceRegistry
import app.cache.config.CacheConfig
import logpolicy.DefaultLogPolicy
import stacktrace.StackTraceFormatter
import java.io.File
import java.util.TimeZone

object ZLogger : Logger {
    /**
     * Read once, when the object is first touched, so AppContextHolder must be ready by then; a
     * null directory appears as the text null in the log path.
     */
    private val externalFilesDir: File? = AppContextHolder.instance.getExternalFilesDir(null)
    /**
     * Resolved on the first log call rather than when the object is created, so registration need
     * only come before that call.
     */
    private val service: HostLogger by lazy { ServiceRegistry.require<HostLogger>() }

    override fun setDebugEnabled(enabled: Boolean) {
        val logDir = "${externalFilesDir}${File.separator}log"
        val cacheConfig = CacheConfig(
            CacheConfig.Builder().apply {
                policy = DefaultLogPolicy
                validated = true
                formatVersion = if (enabled) 2 else 3
                directory = logDir
                prefix = "app.log"
                this.enabled = enabled
            }
        )
        val zLog = ZLog.getInstance()
        zLog.logConfig = cacheConfig
        // compressed and readOnly are not set in the builder above; they are read from the built
        // config, so which branches run depends on how CacheConfig derives them.
        if (cacheConfig.compressed) {
            val eventListener = ServiceRegistry.require<HostEventListener>()
            zLog.primaryLogger = eventListener
            eventListener.reportEvent(
                cacheConfig.maxEntries,
                cacheConfig.prefix,
                cacheConfig.suffix,
                cacheConfig.maxSizeBytes
            )
        }

        if (cacheConfig.readOnly) {
            val hostCallback = ServiceRegistry.require<HostCallback>()
            zLog.secondaryLogger = hostCallback
            hostCallback.onHostStart()
        }
        // The flag is set true before the banner is written, so later calls skip the banner; it
        // becomes true for either value of enabled.
        if (!Logger.debugEnabled) {
            Logger.debugEnabled = true
            service.logWarn("Logger", ">>>>> Start Log, Timezone: ${TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)} Pid:${Process.myPid()} <<<<<")
        }
    }

    /**
     * The message goes out at info level and the stack trace separately at error level, through
     * logThrowable.
     */
    override fun logException(tag: String, message: String, throwable: Throwable) {
        service.logInfo(tag, message)
        logThrowable(tag, throwable)
    }

    override fun logWarning(tag: String, message: String) {
        service.logWarn(tag, message)
    }

    override fun logError(tag: String, message: String) {
        service.logError(tag, message, null)
    }

    override fun logInfo(tag: String, message: String?) {
        service.logInfo(tag, message ?: "")
    }

    override fun logVerbose(tag: String, message: String?) {
        service.logVerbose(tag, message ?: "")
    }

    override fun logThrowable(tag: String, throwable: Throwable) {
        service.logError(tag, StackTraceFormatter.format(throwable), null)
    }
}
