package com.next.feature.main.stream.components

import androidx.compose.foundation.pager.PagerState

import com.next.data.model.mainpage.MatchedCard

import kotlin.jvm.internal.Lambda

/**
 * Precondition: matchedCards must not be empty. If it is, lastIndex is -1 and indexing throws.
 */
internal class MatchedCardStateGetter(
    val pagerState: PagerState,
    val matchedCards: List<MatchedCard>,
) : Lambda<MatchedCard>(0), () -> MatchedCard {

    override fun invoke(): MatchedCard {
        val currentPage = pagerState.Fg()
        // Clamps the page to the last card so a shrunk list stays in range.
        val lastIndex = matchedCards.size - 1
        // For example, with 3 cards and page 5, index 2 is read. Pages at or below lastIndex are
        // used unchanged.
        return matchedCards[if (currentPage > lastIndex) lastIndex else currentPage]
    }
}
