/*
 * Gift events: an idle signal, or an offer that carries a SendGiftEvent.
 */
package com.next.feature.design.gift

import app.asset2.SendGiftEvent
import com.next.base.ui.framework.Placeholder

sealed class GiftEvent : Placeholder() {
    object Idle : GiftEvent()

    data class OfferGift(val sendGiftEvent: SendGiftEvent) : GiftEvent()
}
