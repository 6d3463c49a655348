/*
 * Binds one picture and its index to an optional click callback that runs with no arguments.
 */
package com.next.app

import com.next.base.common.file.data.PictureInfo

/**
 * 照片点击委托（通知上游图片被点击）
 */
private class FeedbackPhotoClickAction(
    private val onClick: Function2<PictureInfo, Int, Unit>?,
    private val info: PictureInfo,
    private val index: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        // If onClick is null, nothing happens.
        onClick?.invoke(info, index)
    }
}
