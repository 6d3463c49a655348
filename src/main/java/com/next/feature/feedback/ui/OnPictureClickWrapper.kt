/*
 * Forwards a picture and its position unchanged to the wrapped handler; unlike FeedbackPhotoClick,
 * this callback cannot be null.
 */
package com.next.feature.feedback.ui

import com.next.base.common.file.data.PictureInfo

/**
 * 照片点击包装类
 */
internal class OnPictureClickWrapper(
    private val onPictureClick: (PictureInfo, Int) -> Unit
) : (PictureInfo, Int) -> Unit {
    override fun invoke(pictureInfo: PictureInfo, position: Int) {
        onPictureClick(pictureInfo, position)
    }
}
