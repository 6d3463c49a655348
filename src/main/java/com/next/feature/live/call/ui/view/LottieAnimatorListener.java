/*
 * Animator listener that rewinds a Lottie view to progress 0 whenever the observed animation ends
 * or is cancelled, so the view returns to its first frame. Start and repeat events are ignored.
 */
package com.next.feature.live.call.ui.view;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimatorListener implements Animator.AnimatorListener {
    public final LottieAnimationView lottieView;

    public LottieAnimatorListener(LottieAnimationView lottieView) {
        this.lottieView = lottieView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        lottieView.setProgress(0.0f);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        lottieView.setProgress(0.0f);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
