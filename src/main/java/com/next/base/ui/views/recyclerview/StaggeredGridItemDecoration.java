/*
 * Item decoration for a StaggeredGridLayoutManager that splits spacing evenly across each item's
 * left and right sides. It puts edgeSpacing on top of the first two adapter positions and on the
 * bottom of every item.
 */
package com.next.base.ui.views.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final int edgeSpacing;

    public StaggeredGridItemDecoration(int spacing, int edgeSpacing) {
        // The span count is fixed at 2 and only decides which positions count as the first row.
        this.spanCount = 2;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = -1;
        if(null != holder){
            RecyclerView recyclerView = parent;
            position = null != recyclerView ? recyclerView.getChildAdapterPosition(view):-1;
        }
        // Views with no adapter position keep the rect unchanged.
        if (position < 0) return;

        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        // Integer halving drops an odd pixel: spacing 9 gives 4 per side.
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;

        // First row by position only: 0 and 1 count, whatever span they land in.
        boolean isFirstRow = position < spanCount;

        if(isFirstRow) {
            outRect.top = edgeSpacing;
        } else {
            outRect.top = 0;
        }

        outRect.bottom = edgeSpacing;
    }
}
