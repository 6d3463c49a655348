/*
 * Repeats a network check every three seconds on a coroutine launched in a scope the caller
 * supplies.
 */
package com.next.feature.live.base

import com.next.base.corelib.log.appLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object PassiveNetworkMonitor {

    private val CHECK_INTERVAL_MS: Long = 3000L

    /**
     * Each call starts its own loop, and that loop ends only when the given scope is cancelled.
     */
    fun init(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            appLog.log("PassiveNetworkMonitor", "Starting network monitoring loop.")
            while (isActive) {
                performNetworkCheck()
                delay(CHECK_INTERVAL_MS)
            }
        }
    }

    private suspend fun performNetworkCheck() {
        kotlin.TODO()
    }
}
