/*
 * Builds a new ItemAdapter whose item clicks are handled by a BannerViewItemClick bound to this
 * context and banner view.
 */
package com.next.feature.design.view

import android.content.Context

private class BannerViewAdapterFactory(private val context: Context , private val bannerItemView :BannerView) :()-> ItemAdapter {
    override fun invoke(): ItemAdapter {
        return ItemAdapter().apply { onItemClick = BannerViewItemClick(context, bannerItemView) }
    }
}
