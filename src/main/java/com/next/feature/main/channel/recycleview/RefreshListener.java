package com.next.feature.main.channel.recycleview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Fixed at construction; this listener never swaps the adapter it serves.
     */
    public final ContactAdapter host;

    public RefreshListener(ContactAdapter host) {
        this.host = host;
    }

    /** A pull to refresh reloads the adapter's paging data from the first page. */
    @Override
    public void onRefresh() {
        host.refresh();
    }
}
