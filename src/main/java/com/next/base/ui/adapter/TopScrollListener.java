/*
 * Adapter data observer bound to one RecyclerView. On each item-range insert it finds the first
 * completely visible position, and when the insert starts at index 0 while that position is 0, it
 * scrolls to position 0 so the new rows at the head come into view.
 */
package com.next.base.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class TopScrollListener extends RecyclerView.AdapterDataObserver {
    public final RecyclerView recyclerView;


    /**
     * 在头部插入数据时，若列表停在顶部则保持在顶部
     */
    @Override
    public final void onItemRangeInserted(int dx, int dy) {
        /// 获取头部元素的postion
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // dx holds the insert's start position. The value stays -1 when the layout manager is null
        // or is neither linear nor staggered, so no scroll happens. For example, an insert at 0
        // with row 0 fully visible scrolls to 0, while an insert at 0 with row 3 on top, or an
        // insert at 5, leaves the list where it is.
        int topItemPos = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            // The first completely visible child, or -1 (NO_POSITION) when there is none.
            topItemPos = llm.findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager llm = (StaggeredGridLayoutManager) layoutManager;
            // Passing null lets the manager allocate the array, with one position per span, and
            // only the first span's value is used; for example, [0, 2] gives 0.
            final int[] emptyTops = llm.findFirstCompletelyVisibleItemPositions(null);
            // An empty array maps to -1.
            final boolean noEmptyTops = emptyTops.length == 0;
            final Integer top = noEmptyTops ? null : emptyTops[0];
            topItemPos =(top !=null) ?top : -1;
        }

        // 判断是否滚到头部（第一个元素是否可见）
        if (dx == 0 && topItemPos == 0
                && layoutManager != null) {
            // 滚动到第一个元素
            layoutManager.scrollToPosition(0);

        }
    }


    /**
     * Keeps the view whose layout manager is read on each insert.
     */
    public TopScrollListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

}
