/*
 * Handles a banner tap by first opening the item's deep link through Router, then passing the same
 * item to the banner view's own onItemClick.
 */
package com.next.feature.design.view

import android.content.Context
import banner.BannerItem
import com.next.feature.design.route.Router

private class BannerViewItemClick(private val context: Context , private val bannerItemView :BannerView) :(BannerItem) -> Unit{
    override fun invoke(item: BannerItem) {
        // A null deep link is passed as an empty string.
        Router.openUrl(context, item.deepLink.orEmpty())
        bannerItemView.onItemClick(item)
    }
}
