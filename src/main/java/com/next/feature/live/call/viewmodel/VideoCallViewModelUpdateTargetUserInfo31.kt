/*
 * Update function that copies the current MatchedCard, keeping every field except isFollowed,
 * which it takes from the stored VisitHomepageRsp.
 */
package com.next.feature.live.call.viewmodel

import com.next.data.model.mainpage.MatchedCard
import app.data.response.VisitHomepageRsp

internal class VideoCallViewModelUpdateTargetUserInfo31(
    private val visit: VisitHomepageRsp
) : Function1<Any, MatchedCard> {

    override fun invoke(value: Any): MatchedCard {
        val previous = value as MatchedCard
        return previous.copy(
            isFollowed = visit.isFollowed
        )
    }
}
