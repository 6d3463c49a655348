/*
 * Handles a media-inserted event by storing it as the view model's last intent, then posting a
 * reorder event with the same index and info, followed by a removal event for that info.
 */
package com.next.feature.main.me.profile.viewmodel

import kotlinx.coroutines.CoroutineScope
import app.media.MediaEvent

internal class AlbumViewModelFlowOfIntent7(
    private val intent: MediaEvent, private val viewModel: AlbumViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        intent as MediaEvent.MediaInserted
        viewModel.lastIntent = intent
        val info = intent.info
        viewModel.postIntent(MediaEvent.MediaReordered(intent.index, info))
        viewModel.postIntent(MediaEvent.ComposeMediaRemoved(info))
        return Unit
    }
}
