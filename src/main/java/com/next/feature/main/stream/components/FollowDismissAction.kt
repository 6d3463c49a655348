package com.next.feature.main.stream.components

import androidx.compose.runtime.b6x_2
import com.skydoves.balloon.compose.mZ

internal class FollowDismissAction(val balloonState: b6x_2<mZ>) : () -> Unit {
    override fun invoke() {
        // With no balloon stored yet, the click does nothing.
        balloonState.value?.dismiss()
    }

}
