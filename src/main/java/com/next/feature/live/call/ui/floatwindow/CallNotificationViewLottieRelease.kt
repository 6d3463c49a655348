/*
 * Update callback for the answer animation view; it starts playback whenever Compose runs it.
 */
package com.next.feature.live.call.ui.floatwindow

import com.airbnb.lottie.LottieAnimationView

internal object CallNotificationViewLottieRelease : (LottieAnimationView) -> Unit {
    override fun invoke(animationView: LottieAnimationView) {
        animationView.playAnimation()
    }
}
