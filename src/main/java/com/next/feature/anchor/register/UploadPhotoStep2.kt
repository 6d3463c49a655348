/*
 * Provides a stateless no-op photo callback that ignores the photo it receives.
 */
package com.next.feature.anchor.register

import com.next.feature.design.compose.PhotoInfo

/**
 * 上传照片步骤中照片回调的默认空实现。
 */
internal object UploadPhotoStep2 : (PhotoInfo) -> Unit {
    override fun invoke(photo: PhotoInfo) {
    }
}
