package com.next.feature.live.call.ui.view

import com.airbnb.lottie.LottieAnimationView

internal object LottieListenerSetup : (LottieAnimationView) -> Unit {
  override fun invoke(v: LottieAnimationView) {
        // Each call adds one more listener, and the listener is built with this view.
        v.ayX.amO.addListener(LottieAnimatorListener(v))
    // Stop the animation just before its last frame
    v.setMaxProgress(0.95f)
    }
}
