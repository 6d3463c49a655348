/*
 * Keeps PageReporter.currentEventData in step with each new task map. It holds the parsed data of
 * the monitor_user_in_page task, or null when no such task is present.
 */
package com.next.feature.event.driven

import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.eventdriven.EventRawData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// 记录用户所在页面的监听数据，未找到时清空
suspend fun collectMonitorUserInPage(flow: Flow<@JvmSuppressWildcards Map<String, ActionEvent>>){
    flow.collectLatest { tasks ->
        PageReporter.currentEventData = tasks.values.find { it.eventName == "monitor_user_in_page" }?.parseData(EventRawData::class.java)
    }
}
