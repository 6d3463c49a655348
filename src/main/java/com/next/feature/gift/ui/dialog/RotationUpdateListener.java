/*
 * Copies each animated value of a ValueAnimator onto the view's rotation, so the animator turns
 * the view frame by frame; the cast requires the animator to produce Float values.
 */
package com.next.feature.gift.ui.dialog;

import android.animation.ValueAnimator;
import android.view.View;

public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = GiftDialog.DEFAULT_VALUE;
        // 获取动画当前值并更新视图的旋转角度
        float rotation = (float) animation.getAnimatedValue();
        view.setRotation(rotation);
    }

    public RotationUpdateListener(View view) {
        super();
        this.view = view;
    }
}
