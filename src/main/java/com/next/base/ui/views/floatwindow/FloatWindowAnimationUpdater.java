/*
 * Update listener that copies each integer animated value into the floating window's
 * LayoutParams.x and pushes that layout to its WindowManager. It then passes the new position and
 * the window's max sizes to an optional callback.
 */
package com.next.base.ui.views.floatwindow;

import app.notify.view.ViewPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

public final class FloatWindowAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPackage floatWindow;
    public final View view;

    public FloatWindowAnimationUpdater(View view, ViewPackage viewPackage) {
        this.floatWindow = viewPackage;
        this.view = view;
    }

    // Moves the floating window horizontally and reports its new position.
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does, or this cast
        // fails.
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        ViewPackage floatWindow = this.floatWindow;
        // Does nothing once the view has left the window.
        if (this.view.isAttachedToWindow()) {
            WindowManager.LayoutParams layoutParams = floatWindow.getParams();
            // Only x is animated; y stays as it is in the shared params object.
            layoutParams.x = intValue;
            floatWindow.getManager().updateViewLayout(this.view, layoutParams);
            Function4<Integer, Integer, Integer, Integer, Unit> positionCallback = floatWindow.getPositionCallback();
            if (positionCallback != null) {
                positionCallback.invoke(layoutParams.x, layoutParams.y, floatWindow.getMaxW(), floatWindow.getMaxH());
            }
        }
    }
}
