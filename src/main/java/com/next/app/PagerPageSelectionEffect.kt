/*
 * Suspends while d8x_2.dA turns PagerCurrentPageProvider reads into values that
 * PagerPageSelectionCollector collects. The collector forwards the matching AiImageStyle to
 * onPageSelected only when that index exists in pages.
 */
package com.next.app

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.d8x_2
import app.data.response.AiImageStyle
import functions.UnaryFunction

suspend fun PagerPageSelectionEffect(
    pagerState: PagerState,
    pages: List<AiImageStyle>,
    onPageSelected: UnaryFunction<AiImageStyle, Unit>
) {
    d8x_2.dA(
        PagerCurrentPageProvider(pagerState)
    ).d(PagerPageSelectionCollector(pages, onPageSelected))
}
