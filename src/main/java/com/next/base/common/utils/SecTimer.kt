/*
 * Counts whole seconds in a coroutine launched in the given scope, calling onTick at once and then
 * each second. stopTimer keeps elapsedSeconds, so resumeTimer continues from it, while startTimer
 * resets it. Both do nothing while a job is active.
 */
package com.next.base.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// 带协程Scope和重置功能的秒单位计时器
class SecTimer(
    private val scope: CoroutineScope, // 外部传入的协程作用域
    private val onTick: (Long) -> Unit,
) {
    private var job: Job? = null
    private var elapsedSeconds: Long = 0  // 记录已经过的秒数

    /**
     * 启动计时器，重置并从0开始计时
     */
    fun startTimer() {
        if (job?.isActive == true) {
            return
        }
        elapsedSeconds = 0  // 重置计时器
        job = scope.launch {  // 使用传入的Scope启动协程
            while (isActive) {
                onTick(elapsedSeconds)  // 回调事件，传递当前秒数
                delay(1000L)  // 每隔1秒执行一次
                elapsedSeconds++  // 增加已过秒数
            }
        }
    }

    /**
     * 继续计时，不重置已过秒数
     */
    fun resumeTimer() {
        // Keeps elapsedSeconds, so a stop during the delay after tick 5 makes the first resumed
        // tick 5 again.
        if (job?.isActive == true) {
            return
        }
        job = scope.launch {
            while (isActive) {
                onTick(elapsedSeconds)
                delay(1000L)
                elapsedSeconds++
            }
        }
    }

    /**
     * 停止计时器
     */
    /** Resets the tick count to 0; a running timer goes on counting from there. */
    fun clearElapsedSeconds() {
        elapsedSeconds = 0
    }

    fun stopTimer() {
        job?.cancel()  // 取消协程
        job = null
    }
}
