/*
 * Launches cold flows in the given scope and returns their Jobs; the loop runs until cancelled,
 * while the countdown ends by itself, and onFinish runs on cancellation too.
 */
package com.next.base.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

// 按固定间隔循环回调
fun loopCoroutine(period: Long, scope: CoroutineScope, onLoop: (() -> Unit)?): Job =
    flow {
        while (true) {
            emit(Unit)
            delay(period)
        }
    }.onEach { onLoop?.invoke() }
        .launchIn(scope)

// 从total每秒递减到0，结束时回调onFinish
fun countDownCoroutine(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
): Job =
    flow {
        // A total of 3 ticks 3, 2, 1, 0, then waits one more second before onFinish.
        for (i in total downTo 0) {
            emit(i)
            delay(1000L)
        }
    }.onCompletion { onFinish.invoke() }
        .onEach { onTick.invoke(it) }
        .launchIn(scope)
