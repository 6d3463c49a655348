/*
 * When invoked, opens a chat with the profiled user. This happens only if no intimacy gift has
 * been sent and user info exists; otherwise nothing happens.
 */
package com.next.app

import com.next.feature.design.route.Router
import app.data.response.VisitHomepageRsp

class OpenProfileSettingsAction(
    private val userState: VisitHomepageRsp,
    private val activity: UserProfileActivity
) : () -> Unit {

    override fun invoke() {
        if (userState.hasSendIntimacyGift.not()) {
            userState.userInfo?.let {
                Router.openChat(activity, it.imUid, it)
            }
        }
    }
}
