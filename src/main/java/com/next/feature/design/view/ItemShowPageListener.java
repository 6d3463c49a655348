/*
 * Page-change callback that passes the banner item at each newly selected page to the owner's
 * onItemShow callback.
 */
package com.next.feature.design.view;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import banner.BannerItem;
import kotlin.collections.CollectionsKt;


public final class ItemShowPageListener extends ViewPager2.OnPageChangeCallback {

    public final BannerView owner;

    public ItemShowPageListener(BannerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        List<BannerItem> items = this.owner.getAdapter().getItems();
        // getOrNull returns null for a position outside the list, for example position 5 with 3
        // items. Out-of-range pages and a null item list therefore report nothing.
        BannerItem bannerItem = items != null ? CollectionsKt.getOrNull(items, position) : null;
        if (bannerItem == null) return;

        this.owner.getOnItemShow().invoke(bannerItem);
    }

}
