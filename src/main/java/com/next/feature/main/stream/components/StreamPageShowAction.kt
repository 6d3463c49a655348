/*
 * Calls d(0, 0) on the balloon window held in balloonState, and skips the call when the state is
 * null.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.MutableState

import com.skydoves.balloon.compose.BalloonWindow

internal fun StreamPageShowAction(
    balloonState: MutableState<BalloonWindow?>
) {
    balloonState.value?.d(0, 0)
}
