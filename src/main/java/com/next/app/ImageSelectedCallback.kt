package com.next.app

import com.next.feature.design.compose.PhotoInfo

import event.ProfileEvent

/** Forwards the selected photo to the view model */
class ImageSelectedCallback(
  private val owner: EditProfileActivity
): kotlin.Function1<PhotoInfo, Unit> {
  override fun invoke(photos: PhotoInfo) {
    // Every selection is dispatched with the same first argument, 1.
    owner.albumViewModel.dispatch(ProfileEvent.ComposeMediaSelected(1, photos))
  }
}
