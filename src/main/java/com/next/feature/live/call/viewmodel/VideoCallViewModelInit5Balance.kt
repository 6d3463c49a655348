/*
 * Update function for the countdown state that resets the view model's balanceCheckStrategy
 * timestamps and shown flags before swapping in a stopped countdown.
 */
package com.next.feature.live.call.viewmodel

import com.next.feature.live.call.internal.CallTimerState
import com.next.feature.live.call.internal.CountDownData

internal class VideoCallViewModelInit5Balance(
    private val model: VideoCallViewModel
) : Function1<Any, CountDownData> {

    // Resets the balance check timer and clears the countdown.
    override fun invoke(value: Any): CountDownData {
        val current = value as CountDownData
        var strategy: CallTimerState? = model.balanceCheckStrategy
        // The !! throws if balanceCheckStrategy is null, before any field is changed.
        strategy!!.lastTimeMs = -1L
        strategy.visible = false
        strategy.tipsShown = false
        strategy.topUpShown = false
        strategy.startTimeMs = -1L
        // The incoming countdown is ignored, and every call yields zero seconds with all flags
        // false.
        return CountDownData(
            start = false,
            barrageVisible = false,
            tipsShown = false,
            remainingSeconds = 0L,
            totalSeconds = 0L
        )
    }
}
