/*
 * Wraps a suspend block so the view model posts an empty state before the block runs and an idle
 * state after it.
 */
package com.next.feature.main.me.profile.viewmodel

import app.error.ErrorState
import kotlinx.coroutines.CoroutineScope

internal class AlbumViewModelLoadingScope1(
    private val viewModel: AlbumViewModel,
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Loading state is shown only while the block runs
        viewModel.postState(ErrorState.EmptyState.INSTANCE)
        try {
            p1.block()
        } finally {
            viewModel.postState(ErrorState.IdleState.INSTANCE)
        }
    }
}
