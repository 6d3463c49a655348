/*
 * Handles a photo-selected event by finding the matching entry in the view model's AI photo list,
 * swapping in a rebuilt entry and publishing the list again; if no entry matches, it only writes a
 * log line.
 */
package com.next.feature.main.me.profile.viewmodel

import com.next.base.corelib.log.getAppLog
import com.next.feature.design.compose.PhotoInfo
import kotlinx.coroutines.CoroutineScope
import app.media.MediaEvent

internal class AlbumViewModelFlowOfIntent6(
    private val intent: MediaEvent,
    private val viewModel: AlbumViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The cast throws if this handler is given any other event type.
        intent as MediaEvent.PhotoSelected
        val oldObj = PhotoInfo(onlineInfo = intent.photo)
        // A null list becomes an empty one, so the lookup finds nothing and the code falls through
        // to the log.
        val newObjs = viewModel.aiPhotos.value?.toMutableList() ?: mutableListOf()
        val index = newObjs.indexOf(oldObj)
        if (index >= 0) {
            val newObj = oldObj.copy(onlineInfo = intent.photo)
            newObjs[index] = newObj
            viewModel.aiPhotos.value = newObjs
        } else {
            getAppLog().i(
                "AlbumViewModel",
                "Add photo successfully but lost photo item"
            )
        }
        return Unit
    }
}
