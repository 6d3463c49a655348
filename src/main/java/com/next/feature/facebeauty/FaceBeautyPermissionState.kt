/*
 * Sealed UI state whose single case carries the permission rules that were denied.
 */
package com.next.feature.facebeauty

import com.next.base.common.permission.PermissionCompat
import com.next.base.ui.framework.UiMarker

sealed class FaceBeautyPermissionState : UiMarker() {
    data class PermissionDenied(val deniedList: List<PermissionCompat.PermissionRule>) :
        FaceBeautyPermissionState()
}
