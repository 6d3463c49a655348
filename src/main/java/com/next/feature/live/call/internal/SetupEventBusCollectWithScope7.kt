/*
 * Collects the given HangUpEvent flow into a CollectWithScope7Collector.
 */
package com.next.feature.live.call.internal

import app.asset2.HangUpEvent
import kotlinx.coroutines.flow.Flow

/**
 * 收集事件流
 */
class SetupEventBusCollectWithScope7(
    private val flow: Flow<HangUpEvent>,
){

    suspend operator fun invoke() {
        // A new collector instance is created on every invocation.
        flow.collect(CollectWithScope7Collector())
    }
}
