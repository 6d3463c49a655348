/*
 * Opens the gift dialog for the matched user on the activity's fragment manager.
 */
package com.next.app

import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftReceiver
import com.next.data.model.revenue.GiftScene
import com.next.feature.gift.GiftDialogManager

// 礼物弹窗
internal class GiftClick(
    private val activity: VideoCallActivity,
    private val matchedCard: MatchedCard
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // The IM gift scene is used here, with media_call_page as the partner id. The receiver
        // wraps the matched card as user info with a null second argument.
        val dialogInfo = GiftDialogInfo(
            giftScene = GiftScene.GIFT_SCENE_IM,
            GiftReceiver(matchedCard.toUserInfo(), null),
            partnerId = "media_call_page"
        )
        GiftDialogManager.showDialog(activity.supportFragmentManager, dialogInfo)
    }
}
