/*
 * Uploads all pending photos in parallel, then emits Unit on the model's event channel only when
 * every photo in photosFlow has online info and there are at least three; otherwise each pending
 * list is trimmed to its unfinished photos and emptied indices are dropped.
 */
package com.next.feature.anchor.register

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.commitPhotosBody(model: AnchorRegisterViewModel) {
    // With nothing queued the step counts as done, so the event fires at once.
    if (model.pendingUploads.isEmpty()) {
        model.eventChannel.emit(Unit)
        return
    }

    val uploadJobs = model.pendingUploads.flatMap { (index, photos) ->
        photos.map { info -> async { model.uploadSinglePhoto(info, index) } }
    }
    uploadJobs.awaitAll()

    val currentPhotos = model.photosFlow.value
    val allUploaded = currentPhotos.all { it.onlineInfo != null }
    if (allUploaded && currentPhotos.size >= 3) {
        model.pendingUploads.clear()
        model.eventChannel.emit(Unit)
    } else {
        // Keep only the photos that still have to be uploaded
        model.pendingUploads.iterator().run {
            while (hasNext()) {
                val (_, list) = next()
                list.removeAll { it.onlineInfo != null }
                if (list.isEmpty()) remove()
            }
        }
    }
}
