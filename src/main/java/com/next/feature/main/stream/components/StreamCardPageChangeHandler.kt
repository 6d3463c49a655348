/*
 * Turns a page index into an animated pager scroll. Each call launches a coroutine in the given
 * scope that runs animateScrollToPage, then returns at once without waiting for it.
 */
package com.next.feature.main.stream.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StreamCardPageChangeHandler (
    val pagerState: PagerState,
    val scope: CoroutineScope,
        ) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        val page = p1
        scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }
}
