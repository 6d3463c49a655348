/*
 * Binds one photo to a removal callback, so a click handler can later forward exactly that photo
 * to the caller.
 */
package com.next.feature.anchor.register

import com.next.feature.design.compose.PhotoInfo

/**
 * 照片格子右上角删除按钮的点击事件：把该照片交给外部回调处理。
 */
internal class RemovePhotoClick(
    // 删除回调
    private val onRemove: (PhotoInfo) -> Unit,
    // 要删除的照片
    private val photo: PhotoInfo,
) : () -> Unit {
    override fun invoke() {
        onRemove(photo)
    }
}
