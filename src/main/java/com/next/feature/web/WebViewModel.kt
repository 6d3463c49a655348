/*
 * Handles web-page actions in two ways. An UpdateImg action runs an upload through FileUploadRepo
 * and reports its progress as UploadState values. A SaveBase64Image action decodes its payload
 * into a temp file from FileGenerateRepo and then saves that file to the gallery. Gallery saves
 * report back only through toast resource ids.
 */
package com.next.feature.web

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.next.base.common.file.FileGenerateRepo
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiEvent
import com.next.lovey.R
import com.next.repository.repo.common.FileUploadRepo
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.data.pair.StringPair
import app.paging.onFailure
import app.paging.onSuccess

class WebViewModel(
    val uploadRepo: FileUploadRepo,
    val generateRepo: FileGenerateRepo
) : BaseViewModel<UiEvent, UploadState>() {
    override fun handleIntent(event: UiEvent) {
        // Every event must be a WebViewAction, because any other UiEvent fails this cast with a
        // ClassCastException.
        val event = event as WebViewAction
        when (event) {
            is WebViewAction.UpdateImg -> {
                viewModelScope.launch {
                    // Loading is posted before the upload starts, so the UI shows progress first.
                    postState(UploadState.UploadLoading)
                    uploadRepo.uploadFileInfo(event.type, event.info).run {
                        onSuccess<StringPair> {
                            // The first string of the returned pair becomes the image url.
                            postState(UploadState.UploadImgSuccess(it.first))
                        }
                        onFailure {
                            // A cancellation posts nothing, so the last state the UI saw stays
                            // UploadLoading.
                            if (it !is CancellationException) {
                                postState(UploadState.UploadFailed)
                            }
                        }
                    }
                }
            }

            is WebViewAction.SaveBase64Image -> {
                launchViewModel {
                    val file = generateRepo.newTempFile()
                    val base64 = event.base64
                    // Only JPEG data URLs are accepted; any other prefix shows the failure toast
                    // and returns before the gallery save.
                    if (base64.startsWith("data:image/jpeg;base64,")) {
                        // Index 1 is the payload after the first comma, which ends the prefix.
                        val base64Data = base64.split(',')[1]
                        val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
                        FileOutputStream(file).use {
                            it.write(decodedBytes)
                        }
                    } else {
                        postToastResId(R.string.common_fail)
                        return@launchViewModel
                    }
                    // A successful save posts the success toast, and a failure that carries an
                    // exception posts the failure toast.
                    generateRepo.saveImageToGallery("image_", file).run {
                        if (isSuccess) {
                            postToastResId(R.string.common_success)
                        }
                        if (exceptionOrNull() != null) {
                            postToastResId(R.string.common_fail)
                        }
                    }
                }
            }
        }
    }
}
