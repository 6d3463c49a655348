/*
 * Acts as a toggle: from NONE it picks FRONT if video is enabled and BACK otherwise, and from any
 * other camera type it resets to NONE.
 */
package com.next.feature.live.call.viewmodel

import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager

/** 摄像头关闭时按视频开关状态开启前置或后置摄像头，否则关闭摄像头 */
internal fun NewUserVideoCallViewModel.initCameraType() {
    MediaCallInvitationManager.cameraType.value =
        if (MediaCallInvitationManager.cameraType.value == CameraType.NONE) {
            if (isVideoEnabled.value) CameraType.FRONT else CameraType.BACK
        } else {
            CameraType.NONE
        }
}
