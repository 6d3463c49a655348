/*
 * Passes each photo selection, with the picture and its index, unchanged to the onPhotoClick
 * callback it wraps.
 */
package com.next.app

import com.next.base.common.file.data.PictureInfo

/**
 * 照片选择委托，点击时回调上游
 */
private class PhotoSelectAction(
    private val onPhotoClick: Function2<PictureInfo, Int, Unit>,
) : Function2<PictureInfo, Int, Unit> {
    override operator fun invoke(photo: PictureInfo, index: Int) {
        onPhotoClick(photo, index)
    }
}
