/*
 * Update function that ignores the current Boolean, which must still be a Boolean, and returns
 * visit.isFollowed.
 */
package com.next.feature.live.call.viewmodel

import app.data.response.VisitHomepageRsp

internal class VideoCallViewModelUpdateTargetUserInfo32(
    private val visit: VisitHomepageRsp
) : Function1<Any, Boolean> {

    override fun invoke(value: Any): Boolean {
        val isFollowedFlag = value as Boolean
        return visit.isFollowed
    }
}
