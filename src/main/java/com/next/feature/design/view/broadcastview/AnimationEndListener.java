/*
 * Bridges an Android view Animation to a BaseBroadcastView: when the animation ends it resets the
 * view's state and then runs the view's optional finish callback, while start and repeat events
 * are ignored.
 */
package com.next.feature.design.view.broadcastview;

import kotlin.jvm.functions.Function0;

import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final BaseBroadcastView<ViewDataBinding, BroadcastItem> target;

    public AnimationEndListener(BaseBroadcastView<ViewDataBinding, BroadcastItem> baseBroadcastView) {
        this.target = baseBroadcastView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // The reset comes first, so a finish callback already sees the view in its reset state.
        this.target.resetState();
        Function0<Unit> function0 = this.target.getOnFinish();
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
