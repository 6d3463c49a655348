/*
 * Opens the chat with the matched user and passes the current end screen flag, then closes the
 * call page.
 */
package com.next.app

import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.route.Router

// 跳转聊天
internal class ProfileClick(
    private val activity: VideoCallActivity,
    private val matchedCard: MatchedCard
) : Function0<kotlin.Unit> {
    override fun invoke() {
        Router.openChat(
            activity,
            matchedCard.imUid,
            matchedCard.toUserInfo(),
            endFlag = activity.endScreenFlag.value
        )
        // Finishing comes after the route call, which still uses the activity as its context.
        activity.finish()
    }
}
