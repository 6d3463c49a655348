/*
 * Lowers the view's countdownSeconds once per second while the view stays attached, then sets
 * attachedFlow false when the loop ends.
 */
package com.next.feature.live.call.ui.floatwindow

import kotlinx.coroutines.delay

internal class CountdownCoroutine(private val view: QualityUserNotificationView) {
    /**
     * 使用协程启动倒计时
     */

    suspend fun run(){
        while (view.attachedFlow.value && view.countdownSeconds.value > 0) {
            delay(1000)
            view.countdownSeconds.value -= 1
        }
        // 倒计时结束
        view.attachedFlow.value = false
    }
}
