/*
 * Fetches the sayHi status once and publishes it to the window. For a cooling status, it also
 * starts a countdown that keeps the status updated.
 */
package com.next.feature.anchor.greeting.floatwindow

import com.next.base.ui.compose.count_down.CountDownTimerController
import com.next.data.model.im.SayHiStatusInfo
import app.paging.Success

/** 查询 sayHi 状态，并在冷却中时启动倒计时 */
internal class LoadSayHiStatus(
    private val window: GreetingFloatWindow,
) {
    suspend operator fun invoke() {
        val result = window.repo.getSayHiStatus()
        // A Failure is ignored, leaving sayHiStatus unchanged.
        if (result is Success<SayHiStatusInfo>) {
            val info = result.value
            window.sayHiStatus.value = info
            if (info.remainingTime > 0 && info.status == SayHiStatusInfo.Status.COLD) {
                // remainingTime is in seconds, so 45 gives 45000 ms. The controller is not kept,
                // so nothing here stops it.
                CountDownTimerController(
                    totalMillis = info.remainingTime * 1000,
                    onTick = SayHiCountdownTick(window),
                    onFinish = SayHiCountdownFinish(window),
                ).start()
            }
        }
    }
}
