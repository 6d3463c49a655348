/*
 * Asks priceRepo to update the price for card.uid with req set to null, and drops the getOrNull
 * result.
 */
package com.next.feature.live.call.viewmodel

import com.next.data.model.mainpage.MatchedCard

internal suspend fun VideoCallViewModel.videoCallInit52(
    card: MatchedCard,
    model: VideoCallViewModel
) {
    model.priceRepo.updatePrice(
        userId = card.uid,
        req = null
    ).getOrNull()
}
