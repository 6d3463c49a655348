package com.next.app

import app.ui.holder.CallAction
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.live.call.stat.VideoCallStatReporter

// 挂断动作
internal class HangUpAction(
    private val activity: VideoCallActivity,
    private val matchedCard: MatchedCard
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // The report goes out before the dispatch; fields read from callResponse become
        // null when it is null.
        VideoCallStatReporter.reportCallHangUpClick(
            activity.getChannelType(),
            activity.getInvitationType(),
            matchedCard.uid,
            matchedCard.gender,
            2,
            activity.callViewModel.callResponse?.channelId,
            "page_video_call",
            activity.matchId,
            activity.hasEnoughCoins,
            activity.callViewModel.callResponse?.isFree(),
            activity.callViewModel.callResponse?.isMatch,
            activity.fromPage
        )
        // Dispatches HangUp to end the call after its report.
        activity.callViewModel.dispatch(CallAction.Hangup(false))
    }
}
