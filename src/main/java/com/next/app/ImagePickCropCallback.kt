/*
 * Turns a picked picture into a crop request on the owning activity's crop launcher, ignoring the
 * pick type.
 */
package com.next.app

import com.next.base.common.file.data.CropCompatConfig
import com.next.base.common.file.data.PictureInfo
import com.next.feature.design.dialog.ImagePickDialog

internal class ImagePickCropCallback(
    private val owner: AiCharacterCreateActivity
) : (ImagePickDialog.PickType, PictureInfo) -> Unit {
    override fun invoke(
        pickType: ImagePickDialog.PickType,
        pictureInfo: PictureInfo
    ) {
        // The values 648 and 1024 keep the same 1 to 1.58 proportion as the two float arguments.
        owner.cropLauncher.launch(
            CropCompatConfig(
                pictureInfo.uri,
                1.0f,
                1.58f,
                648,
                1024
            )
        )
    }
}
