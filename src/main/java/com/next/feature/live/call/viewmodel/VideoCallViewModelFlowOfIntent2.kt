/*
 * Toggles the shared camera type: NONE becomes FRONT when isCameraOn is true or BACK when it is
 * false, and any other type becomes NONE.
 */
package com.next.feature.live.call.viewmodel

import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager

internal suspend fun flowOfIntent2(model: VideoCallViewModel) {
    val value = if (MediaCallInvitationManager.cameraType.value == CameraType.NONE) {
        if (model.isCameraOn.value) CameraType.FRONT else CameraType.BACK
    } else {
        CameraType.NONE
    }
    MediaCallInvitationManager.cameraType.value = value
}
