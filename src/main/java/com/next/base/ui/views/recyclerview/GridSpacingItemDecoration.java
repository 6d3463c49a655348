/*
 * Item decoration that sets per-item offsets from the item's adapter position alone, with no span
 * logic. Each item gets horizontal spacing on its leading side and vertical spacing on top; the
 * first item gets them only when includeLeadingEdge is set. The last item also gets trailing-side
 * and bottom spacing when includeTrailingEdge is set. In RTL layouts the left and right values
 * swap, and onDraw draws nothing.
 */
package com.next.base.ui.views.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final boolean includeLeadingEdge;
    public final boolean includeTrailingEdge;

    public GridSpacingItemDecoration(
            int horizontalSpacing,
            int verticalSpacing,
            boolean includeLeadingEdge,
            boolean includeTrailingEdge
    ) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeLeadingEdge = includeLeadingEdge;
        this.includeTrailingEdge = includeTrailingEdge;
    }


    @Override
    public final void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With no layout manager the rect is left as super set it.
        if (parent.getLayoutManager() == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // lastPosition is -1 with no adapter or an empty one; a view with no adapter position (-1)
        // then matches it and takes the last-item branch.
        int lastPosition = (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0) - 1;
        boolean isLast = position == lastPosition;
        boolean isLtr = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
        // A sole item is both first and last, so this branch also applies trailing spacing via
        // isLast. Example in LTR with spacing 8/8, leading false, trailing true and one item: (0,
        // 0, 8, 8).
        if (position == 0) {
            if (isLtr) {
                outRect.set(
                        includeLeadingEdge ? horizontalSpacing : 0,
                        includeLeadingEdge ? verticalSpacing : 0,
                        isLast && includeTrailingEdge ? horizontalSpacing : 0,
                        isLast && includeTrailingEdge ? verticalSpacing : 0
                );
            } else {
                outRect.set(
                        isLast && includeTrailingEdge ? horizontalSpacing : 0,
                        includeLeadingEdge ? verticalSpacing : 0,
                        includeLeadingEdge ? horizontalSpacing : 0,
                        isLast && includeTrailingEdge ? verticalSpacing : 0
                );
            }
        } else if (position == lastPosition) {
            if (isLtr) {
                outRect.set(
                        horizontalSpacing,
                        verticalSpacing,
                        includeTrailingEdge ? horizontalSpacing : 0,
                        includeTrailingEdge ? verticalSpacing : 0
                );
            } else {
                outRect.set(
                        includeTrailingEdge ? horizontalSpacing : 0,
                        verticalSpacing,
                        horizontalSpacing,
                        includeTrailingEdge ? verticalSpacing : 0
                );

            }
        } else {
            // Middle items: spacing 8/8 in LTR gives left 8, top 8, right 0, bottom 0.
            if (isLtr) {
                outRect.set(
                        horizontalSpacing,
                        verticalSpacing,
                        0,
                        0
                );
            } else {
                // Mirror of the LTR case, with the horizontal spacing moved to the right side.
                outRect.set(0, verticalSpacing, horizontalSpacing, 0);
            }
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
    }

}
