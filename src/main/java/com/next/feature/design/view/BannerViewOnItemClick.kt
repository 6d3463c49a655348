package com.next.feature.design.view

import banner.BannerItem

/**
 * A click handler that does nothing, whatever banner item it gets.
 */
private object BannerViewOnItemClick : (BannerItem) -> Unit {
    override fun invoke(item: BannerItem) { }
}
