/*
 * Suspending helper that passes pagerState and targetPage to PagerState.wO and returns when that
 * call returns.
 */
package com.next.app

import androidx.compose.foundation.pager.PagerState

suspend fun PagerScrollToPageEffect(pagerState: PagerState, targetPage: Int) {
    PagerState.wO(pagerState, targetPage, null, 6)
}
