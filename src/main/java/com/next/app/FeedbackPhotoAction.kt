/*
 * A no-op photo click handler that ignores both the picture and its index.
 */
package com.next.app

import com.next.base.common.file.data.PictureInfo

/**
 * 照片点击委托（占位用）
 */
private object FeedbackPhotoAction : Function2<PictureInfo, Int, Unit> {
    override operator fun invoke(photo: PictureInfo, index: Int) {}
}
