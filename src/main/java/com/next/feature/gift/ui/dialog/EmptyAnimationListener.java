/*
 * Animation listener whose start, end and repeat callbacks do nothing, for places that need a
 * listener but no reaction.
 */
package com.next.feature.gift.ui.dialog;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
