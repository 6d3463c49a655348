/*
 * Runs a countdown in one-second steps on a main-thread coroutine scope. Each step updates the
 * remaining time and progress, then calls onTick, and onFinish follows once the remaining time
 * reaches zero. rememberCountDownController keeps one controller across recompositions and routes
 * its callbacks to the latest lambdas. It cancels the running job when it leaves composition and
 * calls start on every composition, which does nothing while a countdown is running.
 */
package com.next.base.ui.compose.count_down

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountDownTimerController(
    private val totalMillis: Long,
    private val onTick: (Long) -> Unit = {},
    private val onFinish: () -> Unit = {}
) {
    private val totalMillisState = mutableLongStateOf(totalMillis) // 总时长
    private val remainingMillisState = mutableLongStateOf(totalMillis) // 剩余时间
    // Kept as remaining divided by total, so it falls from 1 toward 0.
    private val progress = mutableFloatStateOf(1f) // 进度，1 = 100%，0 = 0%
    @JvmField internal var job: Job? = null
    private var isRunning = false
    @JvmField internal val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun getRemainingMillis(): Long = remainingMillisState.longValue

    fun start() {
        // Repeated calls during a countdown return here, so recomposition does not launch a second
        // loop.
        if (isRunning) return

        isRunning = true
        // Starting from 3000 ms, the ticks give 2000 (0.667), 1000 (0.333) and then 0 (0), and
        // after that onFinish runs. With 0 ms the loop body never runs and onFinish fires at once.
        job = scope.launch {
            while (getRemainingMillis() > 0) {
                delay(1000L)
                remainingMillisState.longValue = getRemainingMillis() - 1000
                progress.floatValue = getRemainingMillis().toFloat() / totalMillisState.longValue
                onTick(getRemainingMillis())
            }
            onFinish()
            isRunning = false
        }
    }

}

@Composable
fun rememberCountDownController(
    initialMillis: Long,
    onTick: (Long) -> Unit = { },
    onFinish: () -> Unit = { }
): CountDownTimerController {
    // 保存上一次的 onTick 和 onFinish
    val latestOnTick = remember { mutableStateOf(onTick) }
    // Reassigned on every composition, so the controller created once below always calls the
    // newest callbacks.
    val latestOnFinish = remember { mutableStateOf(onFinish) }

    latestOnTick.value = onTick
    latestOnFinish.value = onFinish

    // 记住控制器
    val controller = remember {
        // initialMillis is read only the first time, because remember has no keys.
        CountDownTimerController(initialMillis, { latestOnTick.value(it) }, { latestOnFinish.value() })
    }

    // 离开组合时取消倒计时
    DisposableEffect(controller) {
        // Cancelling stops the loop at its next delay, so onFinish is not called after disposal.
        onDispose { controller.job?.cancel() }
    }

    // 确保自动启动倒计时
    controller.start()

    // 返回控制器实例
    return controller
}
