/*
 * When invoked, posts a UiEvent.ItemChanged built from 0L and false to the view model.
 */
package com.next.feature.live.call.viewmodel

import app.ui.state.UiEvent

internal class VideoCallViewModelOnInviteTimeout1(
    private val viewModel: VideoCallViewModel
) : Function0<Unit> {

    override fun invoke() {
        val event = UiEvent.ItemChanged(0L, false)
        viewModel.postState(event)
    }
}
