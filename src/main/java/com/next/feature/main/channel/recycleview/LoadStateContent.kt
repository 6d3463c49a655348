package com.next.feature.main.channel.recycleview

import android.content.Context
import androidx.compose.foundation.iO
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wO
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState

/**
 * Footer content for one load state; the adapter's source draws each state.
 */
internal class LoadStateContent(private val loadState: LoadState,
    private val callbacks: ExploreLoadStateAdapter,
    private val context: Context) {

    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.wO().padding(vertical = 8.dp), contentAlignment = Alignment.gX) {
            // Only loading, error and end-of-pagination states render; NotLoading with more pages
            // leaves the box empty.
            when {
                loadState is LoadState.Loading -> {
                    callbacks.adapterSource.showLoading(context)
                }
                loadState is LoadState.Error -> {
                    // The whole error area is clickable and triggers onRetry.
                    Box(
                        modifier = Modifier.iO { callbacks.onRetry() },
                        contentAlignment = Alignment.d
                    ) {
                        callbacks.adapterSource.showError(context)
                    }
                }
                loadState is LoadState.NotLoading && loadState.endOfPaginationReached -> {
                    callbacks.adapterSource.showEndOfPagination(context)
                }
            }
        }
    }

}
