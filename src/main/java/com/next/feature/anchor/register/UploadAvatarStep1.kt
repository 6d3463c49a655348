/*
 * Provides a stateless no-op callback object for the avatar upload step.
 */
package com.next.feature.anchor.register

/**
 * 上传头像步骤的默认空回调。
 */
internal object UploadAvatarStep1 : () -> Unit {
    override fun invoke() {
    }
}
