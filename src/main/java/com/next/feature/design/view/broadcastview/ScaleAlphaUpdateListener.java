/*
 * Drives a view's scale and alpha from an integer ValueAnimator, growing and then shrinking the
 * view while fading it in.
 */
package com.next.feature.design.view.broadcastview;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

public final class ScaleAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ScaleAlphaUpdateListener(LinearLayout linearLayout) {
        this.view = linearLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, since any other type fails this cast.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        View view = this.view;
        // Scale up from 1x to 4x over the first 100 steps, then back down
        if (intValue < 100) {
            // Example: value 50 gives 1 + 1.5 = 2.5, while value 100 already falls to the else
            // branch at scale 4.
            float f = 1.0f + (((intValue / 100.0f) * 3) / 1);
            view.setScaleX(f);
            view.setScaleY(f);
        } else {
            // Value 150 gives 4 - 1.5 = 2.5 and value 200 gives 1, so the curve is symmetric
            // around 100.
            float f2 = 4 - (((3 * (intValue - 100)) * 1) / 100.0f);
            view.setScaleX(f2);
            view.setScaleY(f2);
        }
        // Alpha rises linearly, reaching 0.5 at value 100 and 1 at value 200, and is capped at 1
        // beyond that.
        float f3 = intValue / 200.0f;
        view.setAlpha(f3 > 1.0f ? 1.0f : f3);
    }
}
