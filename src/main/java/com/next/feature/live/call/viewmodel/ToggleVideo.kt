/*
 * Flips isVideoEnabled and, if a camera is active, picks FRONT for enabled video and BACK for
 * disabled.
 */
package com.next.feature.live.call.viewmodel

import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager

/** 切换视频开关，并在视频已连接时同步前后置摄像头 */
internal fun NewUserVideoCallViewModel.toggleVideo() {
    isVideoEnabled.value = !isVideoEnabled.value
    // When the camera is NONE it stays NONE, so this toggle never turns a camera on.
    if (MediaCallInvitationManager.cameraType.value != CameraType.NONE) {
        MediaCallInvitationManager.cameraType.value =
            if (isVideoEnabled.value) CameraType.FRONT else CameraType.BACK
    }
}
