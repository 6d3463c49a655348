/*
 * Reacts to ViewPager2 page selection by setting the pager's swipe input flag, then hands the
 * selected position and the full tab list to the host activity.
 */
package com.next.app

import androidx.viewpager2.widget.ViewPager2
import app.ui.matched.MainTabInfo

class TabPageChangeCallback(
    private val tabs: ArrayList<MainTabInfo>,
    private val host: MainActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val isChannel = tabs[position].key == "stream"
        if (isChannel) {
            host.binding.viewPager.isUserInputEnabled = false
        } else {
            host.binding.viewPager.isUserInputEnabled = false
        }

        host.handleTabEvent(position,tabs)
    }
}
