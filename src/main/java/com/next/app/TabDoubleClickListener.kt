/*
 * Treats two tab taps less than 300 ms apart as a double tap and, when the tapped tab's tag is
 * "channel_list" or "message", emits that tag on the activity event flow.
 */
package com.next.app

import com.next.data.event.publish.EventFlows
import com.next.feature.design.view.LottieTabLayout

class TabDoubleClickListener(private val host: MainActivity) : LottieTabLayout.OnTabClickListener {
    private var lastClickTime = 0L

    override fun onTabClick(position: Int) {

        val now = System.currentTimeMillis()
        if (now - lastClickTime < 300L) {
            val binding = host.binding
            binding.tabLayout.getTab(position)?.tag?.also {
                when(it){
                    "channel_list" -> {
                        EventFlows.Activity.activityName.emit(it)
                    }
                    "message" -> {
                        EventFlows.Activity.activityName.emit(it)
                    }
                }
            }
            // Clearing the time makes a third quick tap start a new pair instead of firing again.
            lastClickTime = 0L // 重置
        } else {
            lastClickTime = now
        }
    }
}
