/*
 * Sends a show event for each staggered-grid card that scrolls into view, at most once per uid and
 * position pair, and tells the caller whether scrolling has stopped. The two position arrays and
 * the key set come from the caller and are reused on every scroll.
 */
package com.next.feature.main.channel.recycleview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.next.feature.main.channel.stat.ExploreStatReporter

class ExploreExposureListener(
    val firstVisibleItems: IntArray,
    val lastVisibleItems: IntArray,
    val adapter: ContactAdapter,
    val reportedKeys: MutableSet<String>,
    val callback: (Boolean) -> Unit
) : RecyclerView.OnScrollListener() {
    
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        // Only IDLE gives true; dragging and settling both give false.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
    
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        // Any other layout manager makes the scroll a no-op.
        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
        layoutManager.findFirstVisibleItemPositions(firstVisibleItems)
        layoutManager.findLastVisibleItemPositions(lastVisibleItems)
        // Spans are scanned from the smallest first position to the largest last one; firsts [4,
        // 5] and lasts [9, 10] give 4..10, and a -1 entry is dropped by the range check.
        val first = firstVisibleItems.minOrNull() ?: return
        val last = lastVisibleItems.maxOrNull() ?: return
        for (index in first..last) {
            if (index in 0 until adapter.itemCount) {
                // Unlike getItem, peek does not trigger page loads; unloaded placeholders are
                // skipped and can be reported later.
                val item = adapter.peek(index) ?: continue
                // Each card is reported once per uid and position
                val key = "${item.uid}_$index"
                if (!reportedKeys.contains(key)) {
                    // The key goes into the caller's set, so clearing that set lets cards be
                    // reported again.
                    reportedKeys.add(key)
                    ExploreStatReporter.report.reportEventWithStringMap(
                        "explore_page_card_show",
                        buildMap {
                            put("target_uid", item.uid.toString())
                        },
                        false
                    )
                }
            }
        }
    }
}
