/*
 * Builds the footer shown under a paged list for one load state, drawing a view from one of the
 * adapter source's factories inside Compose. Loading, error and end-of-list states each pick a
 * different factory, and the error footer also retries when tapped through the adapter. The
 * content is built outside Compose and pushed into a holder's ComposeView by showLoadState.
 */
package com.next.feature.main.channel.recycleview

import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState

internal class LoadStateContent(private val loadState: LoadState,
    private val callbacks: ExploreLoadStateAdapter,
    private val context: Context) {

    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            when {
                loadState is LoadState.Loading -> {
                    FactoryView(callbacks.adapterSource.firstFactory)
                }
                loadState is LoadState.Error -> {
                    // The clickable box wraps the error view so that a tap calls the adapter's
                    // retry.
                    Box(
                        modifier = Modifier.clickable { callbacks.onRetry() },
                        contentAlignment = Alignment.TopStart
                    ) {
                        FactoryView(callbacks.adapterSource.fourthFactory)
                    }
                }
                // A not-loading state that can still page further draws nothing, which leaves only
                // the 8 dp top and bottom padding.
                loadState is LoadState.NotLoading && loadState.endOfPaginationReached -> {
                    FactoryView(callbacks.adapterSource.thirdFactory)
                }
            }
        }
    }

    /** One of the source's placeholder views (created from this footer's context). */
    @Composable
    private fun FactoryView(factory: (Context) -> View) {
        AndroidView(factory = { factory(context) })
    }
}

/** Shows the footer for one load state in the holder's ComposeView (the adapter is Java). */
internal fun ComposeView.showLoadState(content: LoadStateContent) = setContent { content() }
