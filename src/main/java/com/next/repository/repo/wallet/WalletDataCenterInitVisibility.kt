/*
 * Emits true on EventDataCenter's visibility events after a recharge push.
 */
package com.next.repository.repo.wallet

import com.next.repository.repo.event.EventDataCenter

internal suspend fun emitVisibility() {
    EventDataCenter.visibilityEvents.emit(true)
}
