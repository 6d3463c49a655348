/*
 * LinearLayoutManager that copies the orientation of a wrapped manager, never reverses layout, and
 * sizes its extra layout space from a ViewPager2's offscreen page limit. Smooth scrolls go through
 * a new SmoothPageScroller that times every scroll from pageSize. Accessibility actions, node info
 * and child-rectangle requests are forwarded to the wrapped manager, so they behave as that
 * manager does rather than as this one.
 */
package com.next.base.ui.views.pager.banner;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ProxyLayoutManger extends LinearLayoutManager {
    /**
     * Read on each layout pass for its offscreen limit and for its first child, the RecyclerView.
     */
    public final ViewPager2 viewPager;
    public final LinearLayoutManager layoutManager;
    /**
     * Used only by SmoothPageScroller to derive scroll time.
     */
    public final long pageSize;

    public ProxyLayoutManger(Context context, ViewPager2 viewPager2, LinearLayoutManager linearLayoutManager, long pageSize) {
        super(context, linearLayoutManager.getOrientation(), false);
        this.viewPager = viewPager2;
        this.layoutManager = linearLayoutManager;
        this.pageSize = pageSize;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        try {
            int offscreenPageLimit = this.viewPager.getOffscreenPageLimit();
            // -1 is ViewPager2's default limit, in which case the superclass's default extra space
            // is used.
            if (offscreenPageLimit == -1) {
                super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                return;
            }

            // Takes the pager's child at index 0 as its RecyclerView; if the lookup or cast fails,
            // the catch below leaves extraLayoutSpace unchanged.
            View childAt = (RecyclerView)this.viewPager.getChildAt(0);

            int space;
            // One page's inner size times the limit, used on both sides. For example, width 1080
            // with 20px padding on each side and limit 2 gives 2080. Width is used when the orientation is 0,
            // height otherwise.
            space = getOrientation() == 0 ? (childAt.getWidth() - childAt.getPaddingLeft()-childAt.getPaddingRight()) * offscreenPageLimit : (childAt.getHeight() - childAt.getPaddingTop()-childAt.getPaddingBottom()) * offscreenPageLimit;
            // The same amount is reserved before and after the visible page.
            extraLayoutSpace[0] = extraLayoutSpace[1] = space;

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Context context = recyclerView.getContext();
        // A new scroller per call; its timing ignores distance, so every jump takes the same time.
        SmoothPageScroller scroller = new SmoothPageScroller(this, context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public final boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerView.State state, int action, Bundle args) {
        return this.layoutManager.performAccessibilityAction(recycler,state,action,args);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerView.State state, AccessibilityNodeInfoCompat info) {
        this.layoutManager.onInitializeAccessibilityNodeInfo(recycler,state,info);
    }

    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView parent, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return this.layoutManager.requestChildRectangleOnScreen(parent,view,rect,immediate,focusedChildVisible);
    }

}
