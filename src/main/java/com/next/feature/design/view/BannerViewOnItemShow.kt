package com.next.feature.design.view

import banner.BannerItem

/**
 * A show handler that does nothing, whatever banner item it gets.
 */
private object BannerViewOnItemShow : (BannerItem) -> Unit {
    override fun invoke(item: BannerItem) { }
}
