/*
 * No-argument action that opens the gift dialog aimed at the current call peer, using the
 * activity's support fragment manager.
 */
package com.next.app

import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftReceiver
import com.next.data.model.revenue.GiftScene
import com.next.feature.gift.GiftDialogManager
import kotlin.jvm.internal.Lambda

internal class GiftSendAction(
    private val videoCallActivity: VideoCallActivity2,
    private val currentPeer: MatchedCard,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        // Uses the IM gift scene, turns the peer into user info for the receiver, passes null as
        // the receiver's second argument, and tags the source as the media call page.
        val info = GiftDialogInfo(
            scene = GiftScene.GIFT_SCENE_IM,
            receiver = GiftReceiver(currentPeer.toUserInfo(), null),
            source = "media_call_page",
        )
        GiftDialogManager.showDialog(videoCallActivity.supportFragmentManager, info)
    }
}
