/*
 * Feeds each status from the given flow to a ConnectStatusCollector bound to the manager.
 */
package com.next.feature.event.driven

import com.next.base.im.core.model.IMConnectStatusType
import kotlinx.coroutines.flow.Flow

/**
 * 带作用域的连接状态收集器
 * 在指定的协程作用域中收集并处理连接状态变化
 *
 * @param flow 连接状态的数据流
 * @param manager 事件驱动任务管理器实例
 */
internal class ConnectStatusCollectWithScope(
    private val flow: Flow<IMConnectStatusType>,
    private val manager: EventDrivenTaskManager
) {
    suspend fun collectConnectStatus() {
        // Suspends until the flow ends or the caller's coroutine is cancelled.
        flow.collect(ConnectStatusCollector(manager));
    }
}
