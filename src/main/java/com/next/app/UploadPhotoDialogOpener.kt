/*
 * Shows an image-pick dialog whose success callback sends the picked picture on to the owner's
 * avatar cropping.
 */
package com.next.app

import com.next.feature.design.dialog.ImagePickDialog

internal class UploadPhotoDialogOpener(
    private val owner: EditProfileActivity,
) : () -> Unit {
    override fun invoke() {
        val dialog = ImagePickDialog()
        // Set before show, so the callback is in place by the time a pick is reported.
        dialog.onSuccess = UploadPhotoPickCallback(owner)
        dialog.show(owner.supportFragmentManager, "ImagePickDialog")
    }
}
