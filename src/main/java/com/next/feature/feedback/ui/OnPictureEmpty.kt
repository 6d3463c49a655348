/*
 * No-op picture-click handler; both the picture and the index are discarded.
 */
package com.next.feature.feedback.ui

import com.next.base.common.file.data.PictureInfo

/**
 * 反馈页面图片空操作
 */
internal object OnPictureEmpty : ((PictureInfo, Int) -> Unit) {
    override fun invoke(picture: PictureInfo, index: Int) {
    }
}
