/*
 * Reports a hang-up click event with code 0, then dispatches a MediaToggle action to the call view
 * model.
 */
package com.next.app

import app.ui.holder.CallAction
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.live.call.stat.VideoCallStatReporter

// 挂断
internal class MediaToggleClick(
    private val activity: VideoCallActivity,
    private val matchedCard: MatchedCard
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // Unlike HangUpAction, the channel, free and match values here come from roomInfo, not
        // callResponse. They are null when roomInfo is null.
        VideoCallStatReporter.reportCallHangUpClick(
            activity.getChannelType(),
            activity.getInvitationType(),
            matchedCard.uid,
            matchedCard.gender,
            0,
            activity.roomInfo?.channelId,
            "page_video_call",
            activity.matchId,
            activity.hasEnoughCoins,
            activity.roomInfo?.isFree(),
            activity.roomInfo?.isMatch,
            activity.fromPage
        )
        activity.callViewModel.dispatch(CallAction.MediaToggle())
    }
}
