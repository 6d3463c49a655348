/*
 * Reads the current user id from the account center and, only when it is non-null, converts it to
 * a long and posts it inside a MediaEvent.DurationChanged intent to the screen's album view model.
 */
package com.next.app

import com.next.repository.repo.account.AccountCenterHolder
import app.asset2.AiImageGenerationNotifyEvent
import app.media.MediaEvent

internal fun collectOnSetupData(event: AiImageGenerationNotifyEvent, screen: EditProfileActivity) {
    val uid = AccountCenterHolder.accountCenter.getUserId()
    if (uid != null) {
        val j = uid.toLong()
        screen.albumViewModel.postIntent(
            MediaEvent.DurationChanged(
                j
            )
        )
    }
}
