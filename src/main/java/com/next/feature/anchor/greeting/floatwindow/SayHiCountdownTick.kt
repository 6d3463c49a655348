/*
 * Countdown tick handler that rewrites the remaining seconds while keeping the previous status
 * integer.
 */
package com.next.feature.anchor.greeting.floatwindow

import com.next.data.model.im.SayHiStatusInfo

/** 倒计时回调：按剩余毫秒更新 sayHiStatus 的剩余秒数 */
internal class SayHiCountdownTick(
    private val window: GreetingFloatWindow,
) : (Long) -> Unit {
    override fun invoke(remainingMs: Long) {
        val prev = window.sayHiStatus.value
        // Integer division truncates, so 12400 ms left becomes 12 s.
        window.sayHiStatus.value = SayHiStatusInfo(
            remainingMs / 1000,
            prev.statusInt,
        )
    }
}
