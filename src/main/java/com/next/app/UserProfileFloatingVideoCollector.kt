/*
 * Sets floating video visibility from a homepage response, but only when viewing another user's
 * profile. There the video shows only if the first video has a URL. On the user's own profile the
 * flag is not touched.
 */
package com.next.app

import app.data.response.VisitHomepageRsp

internal class UserProfileFloatingVideoCollector(
    private val activity: UserProfileActivity
) {

    suspend operator fun invoke(it: VisitHomepageRsp) {
        activity.apply {
            if (!isSelfProfile) {
                // Without user info the current visibility is left unchanged
                it.userInfo?.let { userInfo ->
                    isFloatingVideoVisible.value = userInfo.firstVideo?.url != null
                }
            }
        }
    }
}
