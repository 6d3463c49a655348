/*
 * Runs script groups item by item and hands each finished group to the action executor. Groups
 * arrive through queue and are consumed by one of two dispatchers chosen in init from
 * config.dispatchMode, while executeGroup skips the queue. activeIds and progressStore are shared
 * by every consumer coroutine: activeIds stops one group id from running twice at once, and groups
 * that already have an entry in progressStore are skipped. Items that wait for a read receipt are
 * released by notifyMessageRead, which bumps readCount so that waiters re-check the store.
 */
package com.next.feature.event.driven.script

import com.next.base.corelib.log.getAppLog
import com.next.base.mediator.isp.entity.TriggerType
import com.next.feature.main.script.ScriptActionExecutor
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.script.KeyValueStore
import app.script.ScriptConfig
import app.script.ScriptGroup
import app.script.TriggerCondition
import app.beauty.AppUtils
import app.resources.state.CommonUtils

class ScriptEngine(
    val itemExecutor: ScriptActionExecutor,
    @JvmField val progressStore: KeyValueStore,
    val config: ScriptConfig,
) {

    @JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + AppUtils.createDefault())

    @JvmField val paused = CommonUtils.createStateFlow(true)
    val readCount = CommonUtils.createStateFlow(0)

    @JvmField val queue = Channel<ScriptGroup>(Channel.UNLIMITED)
    /**
     * A concurrent set, so coroutines on Dispatchers.Default can add and remove ids without a
     * lock; add returns false for an id that is already running.
     */
    @JvmField val activeIds = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    init {
        // Ordinal 0 starts the worker pool and 1 starts the timeline; any other ordinal starts no
        // consumer, so groups sent to queue are never read.
        when (config.dispatchMode.ordinal) {
            0 -> startBlockingQueueWorkers()
            1 -> startIntervalTimelineDispatcher()
        }
    }

    // 阻塞窗口：并发最多 N 个
    private fun startBlockingQueueWorkers() {
        // Every worker reads from the same channel, so at most maxConcurrentGroups groups run at
        // once; a worker finishes a group and its interval delay before it takes the next one.
        repeat(config.maxConcurrentGroups) {
            scope.launch {
                for (groupEvent in queue) {
                    // 已完成的跳过
                    if (progressStore.hasEntry(groupEvent.id)) continue

                    // 避免重复执行同一组
                    val added = activeIds.add(groupEvent.id)
                    if (!added) continue

                    try {
                        getAppLog().log("ScriptEngine", "startBlockingQueueWorkers id: ${groupEvent.id}")
                        executeGroupImpl(groupEvent, this@ScriptEngine)

                        progressStore.removeKey(groupEvent.id)
                        progressStore.removeEntry(groupEvent.id)

                        itemExecutor.handle(groupEvent)

                        pausableDelay(config.groupIntervalMs)
                    } finally {
                        // Runs even when execution throws or the coroutine is cancelled, so the
                        // same group id can be queued and run again later.
                        activeIds.remove(groupEvent.id)
                    }
                }
            }
        }
    }

    // 时间轴：每个窗口最多 N 个顺序派发；不等前一组完成；完成即移除
    private fun startIntervalTimelineDispatcher() {
        getAppLog().log("ScriptEngine", "startIntervalTimelineDispatcher")
        scope.launch {
            var dispatched = 0
            for (groupEvent in queue) {
                if (progressStore.hasEntry(groupEvent.id)) continue
                if (!activeIds.add(groupEvent.id)) continue

                // Launched as its own coroutine so the dispatcher loop goes on without waiting for
                // this group to finish.
                scope.launch {
                    try {
                        getAppLog().log("ScriptEngine", "startIntervalTimelineDispatcher id: ${groupEvent.id}")
                        executeGroupImpl(groupEvent, this@ScriptEngine)

                        progressStore.removeKey(groupEvent.id)

                        itemExecutor.handle(groupEvent)
                    } finally {
                        activeIds.remove(groupEvent.id)
                    }
                }

                dispatched++
                if (dispatched == config.maxConcurrentGroups) {
                    dispatched = 0
                    pausableDelay(config.groupIntervalMs)
                }
            }
        }
    }

    /**
     * Runs at once, without the activeIds or hasEntry checks that the queue consumers apply.
     */
    fun executeGroup(groupEvent: ScriptGroup) {
        scope.launch {
            executeGroupImpl(groupEvent, this@ScriptEngine)
            progressStore.removeKey(groupEvent.id)
            itemExecutor.handle(groupEvent)
        }
    }

    suspend fun executeGroupImpl(
        groupEvent: ScriptGroup,
        engine: ScriptEngine,
    ) {
        // Holds the trigger type from the previous pass, so shouldTrigger sees the prior item's
        // type, and DELAY_ONLY for the first item.
        var lastIntime = TriggerType.DELAY_ONLY
        for (item in groupEvent.items) {

            // 顺序执行；条目内部：延时 → 如需等“读回执”则等待
            while (true) {
                getAppLog().log("ScriptEngine", "executeGroupImpl id: ${item.id}")
                val intime = lastIntime
                var triggered: Boolean
                // An item that is already enabled skips the delay and shouldTrigger and is left to
                // waitForCondition.
                if (engine.progressStore.isEnabled(item.id)) {
                    triggered = false
                } else {
                    getAppLog().log("ScriptEngine", "executeGroupImpl notItemCompleted id: ${item.id}")
                    engine.pausableDelay(item.trigger.delayMs)
                    if (engine.itemExecutor.shouldTrigger(groupEvent, item, intime)) {
                        engine.progressStore.enable(item.id)
                        engine.progressStore.putValue(groupEvent.id, groupEvent.targetImId)
                        triggered = true
                    } else {
                        triggered = false
                    }
                }

                // Returns true for every type except WAIT_READ_THEN_DELAY, so such items finish
                // after one pass; a read-wait item can still be marked done here when
                // shouldTrigger declined.
                if (engine.waitForCondition(item.trigger)) {
                    engine.progressStore.enable(item.id)
                    triggered = true
                }
                lastIntime = TriggerType.entries.find { it.code == item.trigger.type } ?: TriggerType.DELAY_ONLY
                // Otherwise the same item runs again, with its delay applied on each pass.
                if (triggered) break
            }

        }
    }

    /** 可暂停的延时：被暂停时不推进计时；恢复后仍执行剩余毫秒 */
    suspend fun pausableDelay(ms: Long) {
        // A zero or negative duration returns at once.
        if (ms <= 0) return
        var remains = ms
        while (remains > 0L) {
            if (paused.value) {
                // Counts down in slices no longer than delayTickMs; 2500 ms with a 1000 ms tick
                // waits 1000, 1000, then 500.
                delay(min(remains, config.delayTickMs))
                remains -= min(remains, config.delayTickMs)
            } else {
                paused.first { isPaused -> isPaused }
            }
        }
    }

    suspend fun waitForCondition(trigger: TriggerCondition): Boolean {
        val ty = TriggerType.values().firstOrNull { it.code == trigger.type } ?: TriggerType.DELAY_ONLY
        if (ty != TriggerType.WAIT_READ_THEN_DELAY) return true

        // A read-wait trigger without dependsOnItemId returns false.
        trigger.dependsOnItemId?.let { depends ->
            if (progressStore.containsKey(depends)) return true
            // Suspends until a readCount emission finds the dependency key in progressStore; the
            // predicate ignores the count and only re-checks the store.
            val count = readCount.first { progressStore.containsKey(depends) }
            androidx.activity.compose.cs.Tg(count)
        }
        return false
    }

    /** 在收到“对端读回执”时调用，推进进度并唤醒可能在等待的条目 */
    fun notifyMessageRead() {
        scope.launch {
            // The increment gives the StateFlow a new value, so collectors waiting in
            // waitForCondition run their check again.
            delay(1000)
            readCount.update { it + 1 }
        }
    }
}
