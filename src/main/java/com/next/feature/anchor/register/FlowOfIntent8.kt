/*
 * Takes the photo from a DeletePhoto intent and hands its removal to the view model's deletePhoto.
 */
package com.next.feature.anchor.register

internal suspend fun flowOfIntent8(viewModel: AnchorRegisterViewModel, event: RegisterIntent) {
    val photo = (event as RegisterIntent.DeletePhoto).photo
    viewModel.deletePhoto(photo)
}
