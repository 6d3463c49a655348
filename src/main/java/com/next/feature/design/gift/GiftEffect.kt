/*
 * Gift effects a consumer handles case by case: show an animation from its config, or play an
 * attacker effect.
 */
package com.next.feature.design.gift

import com.next.base.ui.framework.UiMarker
import com.next.base.ui.views.GiftAnimDefault
import com.next.base.ui.views.GiftAnimIdInfo

sealed class GiftEffect : UiMarker() {
    data class ShowAnim(
        val config: GiftAnimIdInfo
    ) : GiftEffect()

    data class PlayAttackerEffect(val animConfig: GiftAnimDefault) : GiftEffect()
}
