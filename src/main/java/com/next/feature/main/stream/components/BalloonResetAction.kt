/*
 * Callback that calls d(0, 0) on balloonState's current value and does nothing while that value is
 * null.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.b6x_2
import com.skydoves.balloon.compose.mZ

internal class BalloonResetAction(val balloonState: b6x_2<mZ>) : () -> Unit {
    override fun invoke() {
        balloonState.value?.d(0, 0)
    }

}
