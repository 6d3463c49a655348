/*
 * Callback that calls dismiss() on the balloon window held in balloonState and does nothing while
 * it holds null.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow

internal class FollowDismissAction(val balloonState: MutableState<BalloonWindow?>) : () -> Unit {
    override fun invoke() {
        balloonState.value?.dismiss()
    }

}
