package com.next.feature.main.channel.recycleview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.ti {
    /**
     * Fixed at construction; this listener never swaps the adapter it serves.
     */
    public final ContactAdapter host;

    public RefreshListener(ContactAdapter host) {
        this.host = host;
    }
}
