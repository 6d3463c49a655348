/*
 * Keeps a message channel to a bot user over IM. initialize stores the bot id and callback, then
 * launches connectWaitJob to collect connection statuses through ConnectStatusCollector. When the
 * collector first sees CONNECTED, it sets channelReady and calls sendReadySignal, which retries a
 * ClientReadyMessage with backoff inside readySignalJob. sendNotifyEvent sends only while
 * channelReady is set. Every send goes through sendMessageInternal, which serializes to JSON and
 * posts through serviceRepo. destroy cancels the jobs and the scope and resets all state.
 */
package com.next.feature.event.driven

import app.beauty.AppUtils
import app.im.message.ClientEventDrivenMessageContent
import app.im.message.ClientReadyMessage
import app.im.message.DefaultMessage
import app.paging.Failure
import app.paging.Success
import com.next.app.common.utils.JsonUtils
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.IMConnectStatusType
import com.next.data.model.eventdriven.NotifyEvent
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.im.RongCloudBizRepo
import com.next.repository.repo.im.RongCloudBizRepoHiltAccessor
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 事件驱动流程管理器
 * 负责处理 ClientReadyMessage 和 ClientEventDrivenMessageContent 的发送逻辑。
 * 维护常驻流程信息，处理消息发送的重试。
 */
class EventDrivenTaskManager {

    // 用于管理协程的生命周期
    var scope = CoroutineScope(Dispatchers.IO + AppUtils.createDefault())

    // 注入 ServiceRepo 用于发送API请求，懒加载
    private val serviceRepo: RongCloudBizRepo by lazy {
        // Resolved on first use, which is the first sendMessageInternal call.
        RongCloudBizRepoHiltAccessor.getInstance().getRongCloudBizRepo()
    }

    // 添加状态监听器，持有强引用以便移除
    val connectStatusListener = EventDrivenTaskManagerListener(this)

    /**
     * 发送事件驱动消息内容
     * @param message 要发送的事件驱动消息内容
     * @return 是否发送成功
     */
    suspend fun sendMessageInternal(message: DefaultMessage): Boolean {

        // Read once into a local because botUserId is a mutable field that destroy can null
        // between the check and the send.
        val botId=botUserId
        if (botId.isNullOrEmpty()) {
            getAppLog().logError("EventDrivenTaskManager", "Cannot send message, botUserId is not set.")
            return false
        }
        val content = JsonUtils.toJson(message)
        // Posts the JSON content to the bot together with the current user's IM uid; the result is
        // checked below for Success and Failure.
        val result = serviceRepo.postImBotMsg(
            botId,
            AccountCenterHolder.accountCenter.getCurrentUser()?.imUid ?: "",
            content
        )
        if (result is Success) {
            getAppLog().logInfo("EventDrivenTaskManager", "Signal sent successfully to $botId content: $content")
        } else if (result is Failure) {
            val throwable = result.error
            if (throwable !is CancellationException) {
                // 仅当失败不是由协程取消引起时记录错误
                getAppLog().logError("EventDrivenTaskManager", "Failed to send signal to $botId, error: $throwable")
            }
        }
        // Every non-Success result returns false, including a failure caused by cancellation.
        return result is Success
    }

    /**
     * 事件驱动流程管理器是否已完成就绪状态设置
     */
    val channelReady = AtomicBoolean(false)

    /**
     * 保存通道准备就绪任务的协程句柄
     */
    var connectWaitJob: Job? = null

    /**
     * 保存发送就绪信号任务的协程句柄
     */
    var readySignalJob: Job? = null

    /**
     * 保存机器人操作事件相关类
     */
    val eventHandlers = mutableSetOf<EventDrivenCenter.EventHandler>()

    /**
     * 机器人用户ID，用于发送信号的目标
     */
    var botUserId: String? = null
    /**
     * Set by initialize. ConnectStatusCollector calls it with true when the channel becomes ready
     * or false on an error status, then clears it.
     */
    var readyCallback: ((Boolean, String) -> Unit)? = null

    /**
     * 发送通知事件消息
     */
    suspend fun sendNotifyEvent(event: NotifyEvent,
                                eventId: String, eventVersion: String?): Boolean {
        if(!channelReady.get()){
            getAppLog().logWarning("EventDrivenTaskManager", "Cannot send client event signal, Channel not ready.")
            // If the client already reports CONNECTED, readiness is claimed here and the ready
            // signal starts. compareAndSet stops this from racing the collector into a second
            // signal. A null client gives a null status, which is not CONNECTED. Either way this
            // event is dropped and false is returned.
            val status =IMClientManager.getInstance()?.connectStatus?.value;
            if(status == IMConnectStatusType.CONNECTED){
                if (channelReady.compareAndSet(false, true)){
                    sendReadySignal();
                }
            }
            return false
        }

        // Uses className as the payload when it is present; otherwise the whole event is
        // serialized.
        val content = event.className ?: JsonUtils.toJson(event)

        val messageContent= ClientEventDrivenMessageContent(
            taskId = eventId,
            eventTypeStr = "NOTIFY_BACKEND",
            executionTypeStr = "IMMEDIATE",
            interruptTypeStr = "NONE",
            data = content,
            originalTaskId = eventVersion
        )


        // 调用 sendMessageInternal 并等待异步结果
        return try {
            // Cancellation reaches the caller; any other exception thrown from the send becomes false.
            sendMessageInternal(messageContent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 捕获异常
            getAppLog().logError("EventDrivenTaskManager", "Exception sending signal: $e")
            false
        }
    }




    /**
     * 释放所有资源，包括取消正在进行的操作并从Client中移除监听器
     */
    fun destroy() {
        getAppLog().logDebug("EventDrivenTaskManager", "Destroying EventDrivenTaskManager.")

        // 1. 取消所有正在运行的协程任务
        connectWaitJob?.cancel()
        readySignalJob?.cancel()
        // After this the scope stays cancelled, so later launches from initialize or
        // sendReadySignal start already cancelled unless scope is reassigned.
        scope.cancel() // 取消作用域，这会取消所有子协程
        connectWaitJob = null
        readySignalJob = null

        // 2. 从RongIMClient中移除全局连接状态监听器
        IMClientManager.getInstance()!!.rongClient.recallMessage(connectStatusListener)

        // 3. 重置所有状态和回调
        channelReady.set(false)
        // With botUserId cleared, every send returns false until initialize sets it again.
        botUserId = null
        readyCallback = null
        // Locks on the set itself, as register and unregister do, so clearing cannot interleave
        // with their changes.
        synchronized(eventHandlers) {
            eventHandlers.clear()
        }
    }
    /**
     * 发送就绪信号，包含重试机制。
     * 如果失败则在后台重试。
     */
    fun sendReadySignal() {
        // 如果上一个就绪信号任务还在运行，先取消它
        readySignalJob?.cancel()
        // 再次检查状态
        if (!channelReady.get()) {
            // Both callers, ConnectStatusCollector and sendNotifyEvent, run compareAndSet(false,
            // true) before calling, so this is reached only if the flag was cleared in between.
            getAppLog().logWarning("EventDrivenTaskManager", "Cannot send ready signal, Channel not ready.")
            return
        }

        // One message instance is reused for every retry attempt.
        val clientReadyMessage = ClientReadyMessage()

        // Launch a new coroutine for the retry logic
        readySignalJob = scope.launch(Dispatchers.IO) {
            // Loop state is local to this job, so each new sendReadySignal restarts the backoff at
            // attempt zero.
            var success = false
            var attempt = 0
            val baseDelay = 2000L // 基础延迟时间

            // 使用 isActive 进行循环，只要所属协程（即我们的 job）是活跃的就继续
            while (!success && isActive) {
                // A false return also covers an unset botUserId, so the loop keeps retrying until
                // a send succeeds or the job is cancelled.
                success = sendMessageInternal(clientReadyMessage)
                if (!success) {
                    // 增加尝试次数
                    attempt++
                    // 实现指数退避策略：2s, 4s, 8s, 16s, 最大30s
                    val delay = (baseDelay * (1 shl (attempt - 1))).coerceAtMost(30000L)
                    // Worked delays: attempt 1 waits 2000 ms and attempt 4 waits 16000 ms; attempt
                    // 5 computes 32000 ms, which is capped to 30000 ms.
                    getAppLog().logWarning(
                        "EventDrivenTaskManager",
                        "Ready signal to $botUserId failed. Retrying in ${delay}ms (Attempt $attempt)"
                    )
                    // 等待指定的延迟时间后再重试
                    kotlinx.coroutines.delay(delay)
                }
            }
            // 循环结束后记录日志
            getAppLog().logDebug("EventDrivenTaskManager", "Sent ready signal to $botUserId")
        }
    }

    /**
     * Sets the bot the signals go to, listens for its task messages and follows the IM
     * connection: the callback hears once whether the channel became ready (the ready signal is
     * then sent) or failed.
     */
    fun initialize(botUserId: String, callback: (Boolean, String) -> Unit) {
        this.botUserId = botUserId
        // Replaces any earlier callback without invoking it.
        readyCallback = callback
        IMClientManager.instance.rongClient.updateMessage(connectStatusListener)
        // Cancels an earlier collection, so repeated initialize calls keep one collector running.
        connectWaitJob?.cancel()
        // Collection runs in the manager's scope until one of three things ends it: the collector
        // cancels this job on readiness, destroy runs, or initialize is called again.
        connectWaitJob = scope.launch {
            ConnectStatusCollectWithScope(IMClientManager.instance.connectStatusFlow, this@EventDrivenTaskManager)
                .collectConnectStatus()
        }
    }

    /**
     * 注册单个事件处理器
     * @param handler 要注册的处理器
     */
    fun registerEventHandler(handler: EventDrivenCenter.EventHandler) {
        synchronized(eventHandlers) {
            // Handlers are kept in a set, so registering the same handler twice leaves one entry.
            eventHandlers.add(handler)
            getAppLog().logDebug("EventDrivenTaskManager", "Registered EventHandler: $handler")
        }
    }

    /**
     * 注销单个事件处理器
     * @param handler 要注销的处理器
     */
    fun unregisterEventHandler(handler: EventDrivenCenter.EventHandler) {
        synchronized(eventHandlers) {
            // Removing a handler that was never registered changes nothing.
            eventHandlers.remove(handler)
            getAppLog().logDebug("EventDrivenTaskManager", "Unregistered EventHandler: $handler")
        }
    }
}
