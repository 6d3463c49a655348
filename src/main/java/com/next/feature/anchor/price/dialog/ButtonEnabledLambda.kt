package com.next.feature.anchor.price.dialog

import com.next.base.ui.compose.count_down.CountDownTimerController

internal class ButtonEnabledLambda(
    val countDownController: CountDownTimerController,
) : () -> Boolean {
    /**
     * The button stays disabled until the countdown has no time left.
     */
    override fun invoke(): Boolean = countDownController.getRemainingMillis() <= 0L
}
