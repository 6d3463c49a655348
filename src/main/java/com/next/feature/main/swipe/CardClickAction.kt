/*
 * Binds one MatchedCard to a click callback, so it can run without arguments.
 */
package com.next.feature.main.swipe

import com.next.data.model.mainpage.MatchedCard

class CardClickAction(
    private val onClick: (MatchedCard) -> Unit,
    private val item: MatchedCard
) : () -> Unit {
    override fun invoke() = onClick(item)
}
