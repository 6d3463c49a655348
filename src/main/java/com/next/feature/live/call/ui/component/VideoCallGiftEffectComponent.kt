/*
 * Supplies the gift-effect component for a video call with its view model. The view model is
 * created lazily through ViewModelProvider on first access and bound to this component via
 * ViewModelProxy. It also receives matchedCard if that was set on the component beforehand.
 */
package com.next.feature.live.call.ui.component

import androidx.lifecycle.ViewModelProvider
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.gift.GiftEffectComponent
import com.next.feature.live.call.viewmodel.VideoCallGiftEffectViewModel

class VideoCallGiftEffectComponent : GiftEffectComponent<VideoCallGiftEffectViewModel>() {

    @JvmField var matchedCard: MatchedCard? = null

    override val viewModelFlow: Lazy<VideoCallGiftEffectViewModel> = lazy {
        ViewModelProvider(this).get(VideoCallGiftEffectViewModel::class.java).apply {
            ViewModelProxy.bind(this, this@VideoCallGiftEffectComponent)
            // The card is copied only once, when viewModelFlow is first read, so matchedCard must
            // be assigned before that. A later assignment does not reach the view model, and a
            // null card leaves the view model's value untouched.
            this@VideoCallGiftEffectComponent.matchedCard?.let { card->
                this.matchedCard = card
            }
        }
    }

    override val logTag: String = "VideoCallGiftEffectComponent"

}
