/*
 * Opens the gift dialog for the matched user by building a GiftDialogInfo in the IM gift scene and
 * showing it on the activity's fragment manager.
 */
package com.next.app

import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftReceiver
import com.next.data.model.revenue.GiftScene
import com.next.feature.gift.GiftDialogManager

class GiftSendAction(
    private val activity: VideoCallActivity,
    private val matchedCard: MatchedCard
) : () -> Unit {
    override fun invoke() {
        // The receiver is built from matchedCard.toUserInfo() with a null second argument.
        val giftDialogInfo = GiftDialogInfo(
            GiftScene.GIFT_SCENE_IM,
            GiftReceiver(matchedCard.toUserInfo(), null),
            "media_call_page"
        )
        GiftDialogManager.showDialog(activity.supportFragmentManager, giftDialogInfo)
    }
}
