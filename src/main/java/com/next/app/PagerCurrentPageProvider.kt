package com.next.app

import androidx.compose.foundation.pager.PagerState
import functions.Function0

class PagerCurrentPageProvider(
    private val pagerState: PagerState
) : Function0<Int> {
    /**
     * Reads pagerState on every call instead of caching a value at construction.
     */
    override fun invoke(): Int = pagerState.Fg()
}
