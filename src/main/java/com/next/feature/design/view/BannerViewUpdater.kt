/*
 * Applies stored banner settings to a BannerView: an optional aspect ratio, an optional corner
 * radius, then the items and indicator flag.
 */
package com.next.feature.design.view

import androidx.constraintlayout.widget.ConstraintLayout
import banner.BannerItem

private class BannerViewUpdater(
    private val size: Pair<Int, Int>?,
    private val cornerRadius: Int?,
    private val items: List<BannerItem>?,
    private val showIndicator: Boolean,
) : (BannerView) -> Unit {
    override fun invoke(bannerView: BannerView) {
        size?.let {
            bannerView.apply {
                binding.run {
                    val lp = root.layoutParams as ConstraintLayout.LayoutParams
                    // A size of (16, 9) gives the ratio "16:9"; a null size leaves the current
                    // ratio unchanged.
                    lp.dimensionRatio = "${it.first}:${it.second}"
                    // The changed params are assigned back so the view takes them up.
                    root.layoutParams = lp
                }
            }
        }
        cornerRadius?.let { bannerView.setCornerRadius(it) }
        // This runs even when items is null.
        bannerView.setItems(items, showIndicator)
    }

}
