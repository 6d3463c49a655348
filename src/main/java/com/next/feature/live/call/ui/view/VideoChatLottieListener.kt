/*
 * Lottie state callback that runs onComplete only when the animation reports COMPLETE. Every other
 * state is ignored.
 */
package com.next.feature.live.call.ui.view

import com.airbnb.lottie.LottieAnimationView
import com.next.base.ui.compose.LottieAnimationState

internal class VideoChatLottieListener(
    private val onComplete: () -> Unit
) : (LottieAnimationView, LottieAnimationState) -> Unit {
    override fun invoke(view: LottieAnimationView, state: LottieAnimationState) {
        if (state ==
            LottieAnimationState.COMPLETE
        ) {
            onComplete()
        }
    }
}
