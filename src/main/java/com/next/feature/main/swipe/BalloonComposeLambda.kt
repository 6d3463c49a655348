/*
 * Composable wrapper that publishes the BalloonWindow it receives into shared state and then emits
 * the wrapped content.
 */
package com.next.feature.main.swipe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow

internal class BalloonComposeLambda(
    private val content: @Composable () -> Unit,
    private val balloonHolder: MutableState<BalloonWindow?>,
) {
    @Composable
    operator fun invoke(balloonHolder: BalloonWindow) {
        // The parameter shadows the field, so `this.` is needed to write the shared holder that
        // dismiss handlers read later.
        this.balloonHolder.value = balloonHolder
        content()
    }
}
