/*
 * Sends updater log messages to the HostLogger that ServiceRegistry supplies, replacing null
 * messages with empty strings.
 */
package com.next.app.update.utils

import com.next.app.common.host.HostLogger
import app.locator.ServiceRegistry

/**
 * <p>
 *   更新器日志
 * </p>
 *
 */
internal object UpdaterLogger {

    /**
     * If no HostLogger is registered, first access throws IllegalStateException; Kotlin's lazy
     * does not cache a thrown result, so the lookup runs again on the next access.
     */
    val logger: HostLogger by lazy {
        ServiceRegistry.get(HostLogger::class.java)
            ?: throw IllegalStateException("Need impl ${HostLogger::class.java.simpleName} interface")
    }

    fun logDebug(message:String?){
        // This goes to the verbose level under a fixed tag, not to debug.
        logger.logVerbose("GooglePlayChecker", message ?:"")
    }
    fun logTagged(tag:String?,message:String?){
        logger.logInfo(tag, message ?:"")
    }

    // Logs an install status (an InstallStatus constant) that needs no action.
    fun printInstallStatus(status: Int) {
        logTagged("GooglePlayUpdater", "Install status: $status")
    }
}
