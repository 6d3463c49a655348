/*
 * Turns a picked picture into a square crop request and starts it through the owner's
 * avatarCropLauncher.
 */
package com.next.app

import com.next.base.common.file.data.CropCompatConfig

internal class UploadPhotoPickCallback(
    private val owner: EditProfileActivity,
) : (com.next.feature.design.dialog.ImagePickDialog.PickType, com.next.base.common.file.data.PictureInfo) -> Unit {
    override fun invoke(
        type: com.next.feature.design.dialog.ImagePickDialog.PickType,
        info: com.next.base.common.file.data.PictureInfo,
    ) {
        // The pick type is ignored, so every pick gets the same 1:1 crop of info.path with a 500
        // by 500 output.
        owner.avatarCropLauncher.launch(
            CropCompatConfig(
                srcUri = info.path,
                aspectRatioX = 1f,
                aspectRatioY = 1f,
                outputWidth = 500,
                outputHeight = 500,
            )
        )
    }
}
