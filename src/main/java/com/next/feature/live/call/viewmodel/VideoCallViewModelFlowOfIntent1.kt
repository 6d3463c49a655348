/*
 * Passes a media-toggle action's audio and video flags to the view model's endCall; any other
 * action type throws at the cast.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.CallAction

internal suspend fun flowOfIntent1(model: VideoCallViewModel, action: CallAction) {
    action as CallAction.MediaToggle
    val audioEnabled = action.audioEnabled
    val videoEnabled = action.videoEnabled
    model.endCall(audioEnabled, videoEnabled)
}
