/*
 * Callback that moves the shared balloon state to Follow without dismissing any open balloon.
 */
package com.next.feature.main.swipe

import androidx.compose.runtime.MutableState

internal class BalloonStatesSetFollowLambda(
    private val balloonStates: MutableState<BalloonStates>,
) : () -> Unit {
    override fun invoke() {
        balloonStates.value = BalloonStates.Follow
    }
}
