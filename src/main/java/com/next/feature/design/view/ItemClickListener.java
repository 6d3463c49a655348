/*
 * Click listener that binds one BannerItem to its adapter and passes that item to the adapter's
 * current onItemClick.
 */
package com.next.feature.design.view;

import functions.UnaryFunction;

import android.view.View;

import banner.BannerItem;

import kotlin.Unit;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final BannerItem item;

    public ItemClickListener(ItemAdapter adapter, BannerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The callback is fetched on each click rather than stored at construction, so one set
        // later is still used. A null callback skips the call.
        UnaryFunction<? super BannerItem, Unit> callback = this.adapter.onItemClick;
        if (callback == null) return;
        callback.invoke(this.item);
    }

}
