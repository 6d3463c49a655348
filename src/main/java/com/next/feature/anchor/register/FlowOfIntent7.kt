package com.next.feature.anchor.register

import com.next.feature.design.compose.PhotoInfo
import kotlin.collections.aSZ

internal suspend fun flowOfIntent7(viewModel: AnchorRegisterViewModel, event: RegisterIntent) {
    val addPhotoEvent = event as RegisterIntent.AddPhoto
    val info = addPhotoEvent.info
    val secret = addPhotoEvent.secret
    
    val newPhoto = PhotoInfo(localInfo = info)
    // A new list value is assigned, so photosFlow collectors observe the added photo.
    viewModel.photosFlow.value = aSZ.diO(newPhoto, viewModel.photosFlow.value)
    
    // Copy the list stored under this key (or start a new one) and add the photo
    val currentPending = viewModel.pendingUploads[secret]?.toMutableList() ?: mutableListOf()
    currentPending.add(newPhoto)
    // Storing a copy leaves any list read earlier from pendingUploads unchanged.
    viewModel.pendingUploads[secret] = currentPending
}
