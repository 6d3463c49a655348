/*
 * Click handler that dismisses the balloon in balloonHolder, if one is stored, and then sets the
 * shared state to Video.
 */
package com.next.feature.main.swipe

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow

internal class VideoStateLambda(
    private val balloonHolder: MutableState<BalloonWindow?>,
    private val balloonStates: MutableState<BalloonStates>
) : () -> Unit {
    override fun invoke() {
        balloonHolder.value?.dismiss()
        balloonStates.value = BalloonStates.Video
    }
}
