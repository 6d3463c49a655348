package com.next.feature.anchor.greeting.floatwindow

import com.next.data.model.im.SayHiStatusInfo

/** 倒计时归零回调：写入新的 sayHiStatus */
internal class SayHiCountdownFinish(
    private val window: GreetingFloatWindow,
) : () -> Unit {
    override fun invoke() {
        // The whole status object is replaced, so no field from the finished countdown is carried
        // over: status 2 (IDLE) with mask 1, so remainingTime is -1 and the entry is tappable again.
        window.sayHiStatus.value = SayHiStatusInfo(
            2,
            1,
        )
    }
}
