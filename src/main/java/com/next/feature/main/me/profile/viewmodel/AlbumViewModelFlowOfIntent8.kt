/*
 * Clears the view model's last recorded intent; when the field is already null, nothing changes.
 */
package com.next.feature.main.me.profile.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class AlbumViewModelFlowOfIntent8(
    private val viewModel: AlbumViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (viewModel.lastIntent != null) {
            viewModel.lastIntent = null
        }
        return Unit
    }
}
