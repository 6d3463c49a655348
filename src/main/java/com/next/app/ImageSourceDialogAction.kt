/*
 * Sets the owner's photoIndex to 1, then shows a bottom sheet with three selections, the last
 * being a cancel entry. The sheet gets an ImageSelectHandler built from the album view model's
 * current photo list, the owner and an ImageSelectDialogShow that wraps the owner's
 * photoCropLauncher.
 */
package com.next.app

import com.next.feature.design.dialog.BottomSheetDialog
import com.next.feature.design.dialog.BottomSheetSelection
import com.next.feature.design.dialog.SelectionType
import com.next.lovey.R

import resource.resString

/** Opens the bottom sheet for choosing how a photo is uploaded */
class ImageSourceDialogAction(
  private val owner: EditProfileActivity
): kotlin.Function0<Unit> {
  override fun invoke() {
    with(owner) {
      photoIndex = 1
      // The photo list is read once, when the sheet opens, and passed on as it is.
      val photoList = albumViewModel.photos.value
      val imageSelectShowAction = ImageSelectDialogShow(this, photoCropLauncher)
      val selects = listOf(
        BottomSheetSelection(
          id = "1", content = resString(R.string.upload_photo_secret), tips = resString(R.string.upload_photo_secret_desc)),
        BottomSheetSelection(id = "2", content = resString(R.string.upload_photo_normal)),
        BottomSheetSelection(id = "6", content = resString(R.string.common_cancel), type = SelectionType.CANCEL)
      )

      // The sheet is shown under an empty tag.
      BottomSheetDialog(selects,
        ImageSelectHandler(
          photoList,
          this,
          imageSelectShowAction
        )).show(supportFragmentManager, "")
    }
  }
}
