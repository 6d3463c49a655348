/*
 * Holds a banner's parameters (modifier, items, indicator flag, size, corner radius, change and
 * default flags) as a function taking a Composer and an int, which passes its changed value, with
 * the lowest bit set, to updateChangedFlags.
 */
package com.next.feature.design.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import banner.BannerItem
import recompose.updateChangedFlags

private class BannerViewContent(
   companion: BannerView.Companion,
    private val modifier: Modifier, private val items: MutableList<BannerItem>, private val showIndicator: Boolean,
    private val size: Pair<Int, Int>?, private val cornerRadius: Int?, private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        updateChangedFlags(changed or 1)
        throw NullPointerException()
    }

}
