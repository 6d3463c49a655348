/*
 * Reports a hang-up click to VideoCallStatReporter using details from the activity, the matched
 * card and the view model, then dispatches CallAction.Hangup(false).
 */
package com.next.app

import app.ui.holder.CallAction
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.live.call.stat.VideoCallStatReporter

class HangUpAction(
    private val activity: VideoCallActivity,
    private val matchedCard: MatchedCard,
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // channelId, isFree and isMatch are read from videoCallRsp and become null when it is
            // null, and the report is sent before the hang-up dispatch.
            VideoCallStatReporter.reportCallHangUpClick(
                channelType,
                invitationType,
                matchedCard.uid,
                matchedCard.gender,
                1,
                viewModel.videoCallRsp?.channelId,
                "page_video_call",
                matchId,
                hasEnoughCoins,
                viewModel.videoCallRsp?.isFree,
                viewModel.videoCallRsp?.isMatch,
                fromPage
            )
        }
        activity.viewModel.dispatch(CallAction.Hangup(false))
    }
}
