/*
 * Turns Android animator callbacks on a Lottie view into LottieAnimationState values and passes
 * each one, with the view, to a callback. Start gives Playing, each repeat gives Repeat, and
 * cancel gives Stopped. End also gives Stopped unless repeatCount is -1.
 */
package com.next.base.ui.compose;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LottieAnimatorListener implements Animator.AnimatorListener {
    public final Function2<LottieAnimationView, LottieAnimationState, Unit> callback;
    /**
     * Only its comparison with -1 in onAnimationEnd matters here; any other value behaves the
     * same.
     */
    public final int repeatCount;
    public final LottieAnimationView view;

    public LottieAnimatorListener(Function2<? super LottieAnimationView, ? super LottieAnimationState, Unit> callback, LottieAnimationView view, int i) {
        this.callback = (Function2<LottieAnimationView, LottieAnimationState, Unit>) callback;
        this.view = view;
        this.repeatCount = i;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        this.callback.invoke(this.view, LottieAnimationState.Repeat);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        this.callback.invoke(this.view, LottieAnimationState.Playing);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // When repeatCount is -1, the end event reports nothing, so a cancel is the only way such
        // a listener reports Stopped.
        if (this.repeatCount != -1) {
            this.callback.invoke(this.view, LottieAnimationState.Stopped);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        this.callback.invoke(this.view, LottieAnimationState.Stopped);
    }
}
