/*
 * Update function that discards the previous value, which must be a MatchedCard or the cast
 * throws, and returns the stored card.
 */
package com.next.feature.live.call.viewmodel

import com.next.data.model.mainpage.MatchedCard

internal class VideoCallViewModelInit1(
    private val card: MatchedCard
) : Function1<Any, MatchedCard> {

    override fun invoke(previous: Any): MatchedCard {
        val card = previous as MatchedCard
        return this.card
    }
}
