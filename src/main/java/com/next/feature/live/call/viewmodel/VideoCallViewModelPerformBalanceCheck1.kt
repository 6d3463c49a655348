/*
 * Update function that replaces the current value, which must be CountDownData, with the countdown
 * passed at construction.
 */
package com.next.feature.live.call.viewmodel

import com.next.feature.live.call.internal.CountDownData

internal class VideoCallViewModelPerformBalanceCheck1(
    private val countDown: CountDownData
) : Function1<Any, CountDownData> {

    override fun invoke(value: Any): CountDownData {
        val it = value as CountDownData
        return countDown
    }
}
