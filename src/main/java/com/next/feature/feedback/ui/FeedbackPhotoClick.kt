/*
 * Binds a picture and its index to an optional picture-click callback, so a photo can use a
 * no-argument click handler.
 */
package com.next.feature.feedback.ui

import com.next.base.common.file.data.PictureInfo

/**
 * Feedback照片点击包装类
 */
internal class FeedbackPhotoClick(
    private val onPictureClick: ((PictureInfo, Int) -> Unit)?,
    private val picture: PictureInfo,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no callback was given.
        onPictureClick?.invoke(picture, index)
    }
}
