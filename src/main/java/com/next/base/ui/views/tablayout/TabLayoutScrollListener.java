/*
 * Asks the tab layout to update its indicator on every scroll callback. It ignores dx and dy, so
 * the zero-delta calls RecyclerView makes after layout also trigger it.
 */
package com.next.base.ui.views.tablayout;

import androidx.recyclerview.widget.RecyclerView;

public final class TabLayoutScrollListener extends RecyclerView.OnScrollListener {
    public final CustomTabLayout tabLayout;

    public TabLayoutScrollListener(CustomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        tabLayout.updateIndicator();
    }
}
