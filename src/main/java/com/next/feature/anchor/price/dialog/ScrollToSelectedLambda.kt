package com.next.feature.anchor.price.dialog

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.next.feature.anchor.price.PriceCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToSelectedLambda(
    val category: PriceCategory,
    val coroutineScope: CoroutineScope,
    val pagerState: MutableIntState,
    val listState: LazyListState,
) : (Int) -> Unit {
    /**
     * Example: locks [no, no, yes, yes], index 3 checks 2 and then 1, picks 1, and scrolls there.
     * If index 0 is locked, the range is empty, so pagerState.intValue is used. An index outside the
     * list counts as unlocked.
     */
    override fun invoke(index: Int) {
        var targetIndex = index
        val isLocked = category.priceList.getOrNull(index)?.isLocked == true
        if (isLocked) {
            // Fall back to the nearest unlocked price before it, else keep the current selection.
            targetIndex = (index - 1 downTo 0)
                .firstOrNull { !category.priceList[it].isLocked }
                ?: pagerState.intValue
            // The scroll changes the first visible index and fires this again with an unlocked
            // index, so it stops there.
            coroutineScope.launch { listState.scrollToItem(targetIndex) }
        }
        pagerState.intValue = targetIndex
    }
}
