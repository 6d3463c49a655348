/*
 * Turns connection status changes into the manager's ready state. CONNECTED marks the channel
 * ready and sends the ready signal. CONNECTING, UNCONNECTED and SING_OUT are ignored. Any other
 * status clears readiness, stops the signal retries and reports failure.
 */
package com.next.feature.event.driven

import com.next.base.im.core.model.IMConnectStatusType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 连接状态收集器，带作用域
 * 用于在事件驱动流程中收集和处理连接状态变化
 *
 * @param manager 事件驱动任务管理器实例，用于处理连接成功或失败的逻辑
 */
class ConnectStatusCollector<T>(
    private val manager: EventDrivenTaskManager
) : FlowCollector<T> {

    /**
     * 当新的连接状态数据发出时被调用
     *
     * @param value 新的状态值
     */
    override suspend fun emit(value: T) {
        manager.run {
            // Values must be IMConnectStatusType; any other type makes this cast throw.
            val status = value as IMConnectStatusType

            if (status == IMConnectStatusType.CONNECTED) {
                // 连接成功，尝试通知
                if (channelReady.compareAndSet(false, true)) {
                    // Only the call that flips the flag from false to true gets here, so repeated
                    // CONNECTED emissions do nothing.
                    sendReadySignal()
                    readyCallback?.invoke(
                        true,
                        "Channel already connected and ready signal sent."
                    )
                    // The callback is nulled after use, so it fires at most once per initialize.
                    readyCallback = null
                    // When started by initialize, this collector runs inside connectWaitJob, so
                    // cancelling it ends status collection once the channel is ready.
                    connectWaitJob?.cancel();
                    connectWaitJob = null
                }
            } else if (status == IMConnectStatusType.CONNECTING || status == IMConnectStatusType.UNCONNECTED || status == IMConnectStatusType.SING_OUT) {
                // 连接中或未连接，合乎预期，不通知
            } else {
                // 其他状态，视为错误
                channelReady.compareAndSet(true, false)
                // Stops the retry loop so no ready message is sent on a failed connection.
                readySignalJob?.cancel()
                readySignalJob = null

                readyCallback?.invoke(
                    false,
                    "Channel connect error: ${status.name}"
                )
                readyCallback = null
            }
        }
    }
}
