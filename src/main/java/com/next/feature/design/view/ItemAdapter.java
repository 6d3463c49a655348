/*
 * BannerItemAdapter for BannerItem values that holds the click callback ItemClickListener invokes.
 */
package com.next.feature.design.view;

import android.content.Context;

import functions.UnaryFunction;

import com.next.base.ui.adapter.BannerItemAdapter;

import banner.BannerItem;

import kotlin.Unit;

public final class ItemAdapter extends BannerItemAdapter<BannerItem> {

    /**
     * ItemClickListener reads this at click time, so reassigning it affects listeners that already
     * exist; null makes clicks do nothing.
     */
    public UnaryFunction<? super BannerItem, Unit> onItemClick;

    public ItemAdapter() {
    }

    public ItemAdapter(Context context, UnaryFunction<? super BannerItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

}
