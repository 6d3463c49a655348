/*
 * Smooth scroller for ProxyLayoutManger that gives each scroll a fixed time derived from the
 * manager's pageSize instead of from the distance.
 */
package com.next.base.ui.views.pager.banner;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.math.MathKt;

public final class SmoothPageScroller extends LinearSmoothScroller {
    /**
     * Held only to read pageSize at each timing call.
     */
    public final ProxyLayoutManger manager;

    public SmoothPageScroller(ProxyLayoutManger manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        // Ignores dx and passes pageSize × 0.6644 to roundToInt; a pageSize of 1000 gives 664.4.
        return MathKt.roundToInt((double)this.manager.pageSize * 0.6644);
    }
}
