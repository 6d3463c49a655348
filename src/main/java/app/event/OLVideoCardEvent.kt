/*
 * Sealed event type with two variants: Init carries a full card set, and ReceiveOLVideoCard
 * carries a single card.
 */
package app.event

import app.reward.OLVideoCardInfo
import app.reward.VideoCardInfos
import com.next.base.ui.framework.Placeholder

sealed class OLVideoCardEvent : Placeholder() {
    data class Init(val olVideoCardInfos: VideoCardInfos) : OLVideoCardEvent()

    data class ReceiveOLVideoCard(val olVideoCardInfo: OLVideoCardInfo) : OLVideoCardEvent()
}
