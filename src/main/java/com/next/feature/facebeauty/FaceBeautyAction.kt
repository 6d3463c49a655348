/*
 * Sealed set of face-beauty requests, each a data class carrying its own arguments, so a `when`
 * over FaceBeautyAction can cover every case.
 */
package com.next.feature.facebeauty

import com.next.base.ui.framework.Placeholder

sealed class FaceBeautyAction : Placeholder() {
    data class Init(val beautyPreview: Any?, val activity: Any?) : FaceBeautyAction()
    /**
     * A filter switch carries its index, key and starting intensity together in one action.
     */
    data class ChangeFilter(val index: Int, val key: String?, val intensity: Double) :
        FaceBeautyAction()

    data class UpdateFilterIntensity(val intensity: Double) : FaceBeautyAction()
    data class UpdateModelIntensity(val key: String?, val intensity: Double) : FaceBeautyAction()
    data class GetModelIntensity(val key: String?) : FaceBeautyAction()
    data class EnableFaceBeauty(val enable: Boolean) : FaceBeautyAction()
}
