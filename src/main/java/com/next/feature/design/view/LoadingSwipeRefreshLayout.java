/*
 * SwipeRefreshLayout that takes its trigger distance from its LottieRefreshLayout owner. On every
 * layout it makes its first child transparent and shows the owner's Lottie view in front.
 */
package com.next.feature.design.view;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LoadingSwipeRefreshLayout extends SwipeRefreshLayout {

    public final LottieRefreshLayout owner;
    public final View childView;

    public LoadingSwipeRefreshLayout(LottieRefreshLayout owner, Context context) {
        super(context);
        this.owner = owner;
        // The child is captured once, during construction; onLayout then uses that captured view.
        this.childView = getChildAt(0);
        // The owner must assign refreshTriggerDistance before constructing this layout, otherwise
        // this would read 0.
        setDistanceToTriggerSync(owner.refreshTriggerDistance);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // hide the default spinner; the Lottie animation is shown instead
        this.childView.setAlpha(0);

        this.owner.loadingView.setVisibility(VISIBLE);
        this.owner.loadingView.bringToFront();

    }

}
