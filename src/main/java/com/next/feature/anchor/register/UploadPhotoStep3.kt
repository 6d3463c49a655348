/*
 * Provides another stateless no-op callback object for the photo upload step.
 */
package com.next.feature.anchor.register

/**
 * 上传照片步骤的默认空回调。
 */
internal object UploadPhotoStep3 : () -> Unit {
    override fun invoke() {
    }
}
