package com.next.base.ui.views.pager.banner;

import android.content.Context;

import androidx.recyclerview.widget.awx_2;

import kotlinx.coroutines.aZi;

public final class SmoothPageScroller extends awx_2 {
    public final ProxyLayoutManger manager;

    public SmoothPageScroller(ProxyLayoutManger manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public final int Fg(int dx) {
        // Ignores dx and passes pageSize × 0.6644 to aZi.bsX; a pageSize of 1000 gives 664.4.
        return aZi.bsX((double)this.manager.pageSize * 0.6644);
    }
}
