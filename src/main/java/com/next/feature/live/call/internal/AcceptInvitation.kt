/*
 * Accepts an incoming call invitation by first requesting microphone permission from the current
 * top activity on the main thread, plus camera permission for video calls. Only when every
 * requested permission is granted does it set the camera state and accept the session; otherwise
 * it reports the denied permissions.
 */
package com.next.feature.live.call.internal

import androidx.fragment.app.FragmentActivity
import com.next.base.common.activity.TopActivity
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun MediaCallInvitationManager.accept(
    invitation: MediaCallData,
    session: CallSession
) {
    // The camera values are set in a separately launched coroutine, so session.accept() does not
    // wait for them to be updated.
    fun onPermissionGranted() {

        scope.launch {
            // 根据通话类型初始化摄像头
            cameraType.value = if(invitation.isVideoCall()) CameraType.FRONT else CameraType.NONE
            cameraEnabled.value = true
        }

        session.accept()
    }

    scope.launch {
        withContext(Dispatchers.Main) {
            // 获取允许录音权限权限
            val activity = TopActivity.currentActivity
            // Without a FragmentActivity on top, no permission is requested and the session is not
            // accepted.
            if (activity !is FragmentActivity) {
                return@withContext
            }
            val permissions = mutableListOf(PermissionCompat.Micro).also {
                if (invitation.type.isVideoCall()) {
                    it.add(PermissionCompat.Camera)
                }
            }

            PermissionRequests.requestPermissionsFromActivity(activity, permissions) { targetPermissions ->
                if (targetPermissions.accessAll) {
                    onPermissionGranted()
                } else {
                    NotifyPermissionDenied(targetPermissions.deniedList)()
                }
            }
        }
    }
}
