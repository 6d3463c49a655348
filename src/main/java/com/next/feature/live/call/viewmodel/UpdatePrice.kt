/*
 * Suspending extension that asks priceRepo to update the card uid's price with null, discarding
 * the result.
 */
package com.next.feature.live.call.viewmodel

import com.next.data.model.mainpage.MatchedCard

internal suspend fun NewUserVideoCallViewModel.updatePrice(card: MatchedCard) {
    priceRepo.updatePrice(card.uid, null).getOrNull()
}
