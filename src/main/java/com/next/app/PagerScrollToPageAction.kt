/*
 * Click action that compares pagerState.Fg() with pageIndex. When they differ, it launches a
 * coroutine in the given scope through ti.iO, and that coroutine runs PagerScrollToPageEffect.
 */
package com.next.app

import androidx.compose.foundation.pager.PagerState
import functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ti

class PagerScrollToPageAction(
    private val pagerState: PagerState,
    private val pageIndex: Int,
    private val scope: CoroutineScope
) : Function0<Unit> {

    override fun invoke() {
        val current = pagerState.Fg()
        // When the pager is already on the target page, no coroutine is launched at all.
        if (current != pageIndex) {
            ti.iO(
                scope,
                null,
                null,
                { PagerScrollToPageEffect(pagerState, pageIndex) },
                3
            )
        }
    }

}
