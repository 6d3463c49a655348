/*
 * Casts the action to MuteMic and copies its enable flag into the shared cameraEnabled state; any
 * other action type throws at the cast.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.CallAction
import com.next.feature.live.call.internal.MediaCallInvitationManager

internal suspend fun flowOfIntent3(action: CallAction) {
    action as CallAction.MuteMic
    MediaCallInvitationManager.cameraEnabled.value = action.enable
}
