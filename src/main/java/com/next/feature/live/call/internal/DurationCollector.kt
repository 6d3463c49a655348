/*
 * Each Long this singleton receives is written into MediaCallInvitationManager.callTimestamp,
 * overwriting the earlier value.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * 通话时长收集器单例
 */
object DurationCollector : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        MediaCallInvitationManager.callTimestamp.value = value
    }
}
