/*
 * States an image upload reports to the UI: loading, success with the image url, or failure.
 */
package com.next.feature.web

import com.next.base.ui.framework.UiMarker

sealed class UploadState : UiMarker() {
    data class UploadImgSuccess(val url: String) : UploadState()
    object UploadLoading : UploadState()
    object UploadFailed : UploadState()
}
