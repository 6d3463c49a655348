package com.next.feature.anchor.price.dialog

import com.next.base.ui.compose.count_down.CountDownTimerController

internal fun startCountDownIfNeeded(
    remainingTime: Long,
    countDownController: CountDownTimerController,
) {
    // Zero or a negative time means there is nothing to wait for, so the timer never starts.
    if (remainingTime > 0L) {
        countDownController.start()
    }
}
