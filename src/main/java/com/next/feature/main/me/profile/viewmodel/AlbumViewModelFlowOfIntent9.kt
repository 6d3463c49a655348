/*
 * Forwards a picture-moved event to the view model's AI image report, passing the source index,
 * the photo and the destination index.
 */
package com.next.feature.main.me.profile.viewmodel

import kotlinx.coroutines.CoroutineScope
import app.media.MediaEvent

internal class AlbumViewModelFlowOfIntent9(
    private val intent: MediaEvent, private val viewModel: AlbumViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Any other event type makes this cast throw.
        intent as MediaEvent.PictureMoved
        viewModel.reportAiImage(oldIndex = intent.fromIndex, intent.photo, intent.toIndex)
        return Unit
    }
}
