/*
 * Opens the image picker and sends whichever photo the user picks straight into cropLauncher with
 * a fixed crop config. The cropped result comes back through cropLauncher, not through this class.
 */
package com.next.app

import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.common.file.data.CropCompatConfig
import com.next.base.common.file.data.PictureInfo
import com.next.feature.design.dialog.ImagePickDialog

// ImageSelectDialogShow: builds ImagePickDialog inline, wires onSuccess/onCancel,
// then shows it.
internal class ImageSelectDialogShow(private val activity: EditProfileActivity, private val cropLauncher: FeatureCompatActivityResultLauncher<CropCompatConfig, PictureInfo>) : () -> Unit {    override fun invoke() {
        val dialog = ImagePickDialog()
        // The pick type is ignored, so every pick is cropped alike. The allowed aspect ratio runs
        // from 1 to 1.57, and the target of 880/560 ≈ 1.571 sits at that upper bound.
        dialog.onSuccess = { type: ImagePickDialog.PickType, photo: PictureInfo ->
            val config = CropCompatConfig(
                path = photo.path,
                minAspectRatio = 1f,
                maxAspectRatio = 1.57f,
                targetWidth = 560,
                targetHeight = 880,
            )
            cropLauncher.launch(config)
        }
        // Cancelling the picker does nothing further.
        dialog.onCancel = {
        }
        dialog.show(activity.supportFragmentManager, "")
    }
}
