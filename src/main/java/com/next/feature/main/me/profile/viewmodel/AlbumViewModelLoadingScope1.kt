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
        // If the block throws, IdleState is never set, so the loading state remains.
        p1.block()
        viewModel.postState(ErrorState.IdleState.INSTANCE)
    }
}
