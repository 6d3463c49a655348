/*
 * Flips isCameraOn and, while a camera type is set, moves the shared camera type to match the new
 * flag.
 */
package com.next.feature.live.call.viewmodel

import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager

internal suspend fun flowOfIntent4(model: VideoCallViewModel) {
    model.isCameraOn.value = model.isCameraOn.value.not()

    // With type NONE only the flag flips; for example, FRONT with isCameraOn turning false becomes
    // BACK.
    if (MediaCallInvitationManager.cameraType.value != CameraType.NONE) {
        val cameraSwitched = if (model.isCameraOn.value) {
            CameraType.FRONT
        } else {
            CameraType.BACK
        }.apply { MediaCallInvitationManager.cameraType.value = this }
    }
}
