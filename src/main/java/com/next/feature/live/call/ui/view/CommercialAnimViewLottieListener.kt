package com.next.feature.live.call.ui.view

import com.airbnb.lottie.LottieAnimationView

private object CommercialAnimViewLottieListener : Function1<LottieAnimationView, Unit> {
    /** Attaches an AnimProgressListener and caps playback at 95% progress. */
    override fun invoke(view: LottieAnimationView) {
        val listener = AnimProgressListener(view)
        view.x.b.addListener(listener)
        // Playback stops at 0.95, so the last 5% of the animation never shows.
        view.setMaxProgress(0.95f)
    }
}
