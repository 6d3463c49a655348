/*
 * Handles answering an incoming call. It stamps the answer time on the activity, reports the
 * answer with call and room details, and then dispatches Answer to the call view model.
 */
package com.next.app

import app.ui.holder.CallAction
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.stat.VideoCallStatReporter

// 接听
internal class AnswerClick(
    private val activity: VideoCallActivity,
    private val matchedCard: MatchedCard
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // The timestamp is written first, before the report and the dispatch run.
        activity.lastInvitationTime = System.currentTimeMillis()
        // Channel, free and match values are null when roomInfo is null. The two positional nulls
        // are always sent as null.
        VideoCallStatReporter.reportAnswered(
            activity.channelType,
            matchedCard.uid,
            matchedCard.gender,
            activity.roomInfo?.channelId,
            null,
            null,
            isVideoCall = MediaCallInvitationManager.isVideoCall(),
            matchId = activity.matchId,
            pageName = "page_video_call",
            hasEnoughCoins = activity.hasEnoughCoins,
            isFree = activity.roomInfo?.isFree,
            isMatch = activity.roomInfo?.isMatch,
            endScreenFlag = activity.fromPage
        )
        activity.callViewModel.dispatch(CallAction.Answer)
    }
}
