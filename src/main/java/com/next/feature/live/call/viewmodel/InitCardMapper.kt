/*
 * Mapper that ignores its input, null included, and always returns the card it was constructed
 * with.
 */
package com.next.feature.live.call.viewmodel

import com.next.data.model.mainpage.MatchedCard

internal class InitCardMapper(
    private val card: MatchedCard
) : (MatchedCard?) -> MatchedCard {
    override fun invoke(p1: MatchedCard?): MatchedCard {
        return card
    }
}
