/*
 * Wraps LinearLayoutManager so that layout and horizontal scrolling swallow exceptions instead of
 * crashing. Scrolling is allowed only along the current orientation, and predictive item
 * animations are turned off.
 */
package com.next.base.ui.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FixLinearLayoutManager extends LinearLayoutManager {

    public FixLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException aborts only this layout pass. The children keep whatever
        // layout the superclass reached before the exception was thrown.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            //Intentionally empty
        }
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception is caught here, not only index errors, and 0 is returned. RecyclerView
        // reads 0 as no distance consumed, so that scroll step is dropped.
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final boolean canScrollVertically() {
        // Always false while the orientation is 0 (horizontal); otherwise the superclass decides.
        return getOrientation() == 0 ? false : super.canScrollVertically();
    }

    @Override
    public final boolean canScrollHorizontally() {
        // Always false while the orientation is 1 (vertical); otherwise the superclass decides.
        return getOrientation() == 1 ? false : super.canScrollHorizontally();
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView runs simple item animations rather than predictive ones.
        return false;
    }
}
