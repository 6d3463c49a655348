/*
 * Dismisses the balloon window that balloonState currently holds, and does nothing when the state
 * is null.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.MutableState

import com.skydoves.balloon.compose.BalloonWindow

internal fun StreamPageDismissAction(
    balloonState: MutableState<BalloonWindow?>
) {
    balloonState.value?.dismiss()
}
