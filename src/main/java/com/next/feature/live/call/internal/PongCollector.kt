/*
 * Emits Unit on the shared signalC flow each time it is invoked, and logs an error instead of
 * throwing if the emit fails.
 */
package com.next.feature.live.call.internal

import com.next.base.corelib.log.getAppLog
import com.next.data.event.publish.PublishedSignals

internal class PongCollector {
    suspend operator fun invoke(value: Unit) {
        try {
            PublishedSignals.signalC.emit(Unit)
        } catch (e: Exception) {
            getAppLog().logError("MediaCallInvitationManager", "Failed to send pong: ${e.message}")
        }
    }
}
