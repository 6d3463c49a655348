package com.next.feature.live.call.ui.component

import com.next.base.ui.framework.refreshUiViewModel
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.gift.GiftEffectComponent
import com.next.feature.live.call.viewmodel.VideoCallGiftEffectViewModel

class VideoCallGiftEffectComponent : GiftEffectComponent<VideoCallGiftEffectViewModel>() {

    var matchedCard: MatchedCard? = null

    override fun createViewModel(): Lazy<VideoCallGiftEffectViewModel> = lazy {
        this.refreshUiViewModel<VideoCallGiftEffectViewModel>({ this }).value.apply {
            // The card is copied only when the lazy view model is first created, and only if it is
            // non-null. Later assignments do not reach the view model.
            this@VideoCallGiftEffectComponent.matchedCard?.let { card->
                this.matchedCard = card
            }
        }
    }

    override fun getLogTag(): String = "VideoCallGiftEffectComponent"

}
