/*
 * Wraps LazyColumn and LazyVerticalGrid so that the caller's content is followed by one footer
 * item whose slot is chosen from controller.loadState, and so that controller.load() is called on
 * first composition when controller.enabled is true and again when scrolling nears the end. Both
 * composables read the same load state and share one PagingSlots set. Loading itself stays in
 * PagingController; these functions only decide when to call it.
 */
package com.next.base.ui.compose.paging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Loads again whenever the list can no longer scroll forward after a scroll or layout change. The
 * parameter enabled feeds reverseLayout, and reverse feeds horizontalAlignment.
 */
@Composable
fun PagingList(
    controller: PagingController,
    modifier: Modifier = Modifier,
    slots: PagingSlots,
    state: LazyListState = rememberLazyListState(),
    enabled: Boolean = false,
    reverse: Alignment.Horizontal = Alignment.CenterHorizontally,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = enabled,
        horizontalAlignment = reverse,
        verticalArrangement = Arrangement.Top,
        content = {
            content(this)

            // Footer item showing the slot for the current load state
            item {
                val itemModifier = Modifier.fillParentMaxWidth()
                // Only the EMPTY state stretches the footer to the full viewport height, so the
                // empty slot sits centred in the list instead of at its top.
                Box(
                    modifier = if (controller.loadState.value == PagingController.LoadState.EMPTY) {
                        itemModifier.fillParentMaxHeight(1f)
                    } else {
                        itemModifier
                    },
                    contentAlignment = Alignment.Center,
                ) {
                    // Branches follow the declaration order of LoadState
                    when (controller.loadState.value.ordinal) {
                        0 -> slots.emptyContent()
                        // Ordinal 1 still composes the loading slot but scales it to zero, so it
                        // keeps its layout size without being visible.
                        1 -> Box(
                            modifier = Modifier.scale(0f),
                            contentAlignment = Alignment.Center,
                        ) {
                            slots.loadingContent()
                        }
                        2 -> slots.loadingContent()
                        3 -> slots.noMoreContent()
                        4 -> slots.errorContent()
                        else -> Unit
                    }
                }
            }
        },
    )

    if (controller.enabled) {
        // Keyed on Unit, so it runs once when this branch enters composition. If enabled turns
        // false and then true again, the effect leaves and re-enters composition and loads again.
        LaunchedEffect(Unit) {
            controller.load()
        }
    }

    LaunchedEffect(state) {
        // drop(1) skips the value read at launch, so reaching the end only counts after a change.
        // snapshotFlow emits only when the pair differs from the last one, so each new pair with
        // canScrollForward false calls load once.
        snapshotFlow { state.firstVisibleItemIndex to state.canScrollForward }.drop(1)
            .collect {
                if (!it.second) {
                    controller.load()
                }
            }
    }
}


/**
 * Grid variant whose footer spans a full row through maxLineSpan. isRefresh feeds both
 * reverseLayout and the default verticalArrangement, while reverse feeds userScrollEnabled.
 */
@Composable
fun PagingVerticalGrid(
    controller: PagingController,
    gridCells: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    isRefresh: Boolean = false,
    reverse: Boolean = true,
    spanCount: Int = 5,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = if (!isRefresh) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    slots: PagingSlots,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = gridCells,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = isRefresh,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        userScrollEnabled = reverse,
        content = {
            content(this)
            item(
                span = { GridItemSpan(maxLineSpan) },
                content = {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.Center,
                    ) {
                        // Branches follow the declaration order of LoadState
                        when (controller.loadState.value.ordinal) {
                            0 -> slots.emptyContent()
                            // Same as in the list: the loading slot is composed but scaled to
                            // zero.
                            1 -> Box(
                                modifier = Modifier.scale(0f),
                                contentAlignment = Alignment.Center,
                            ) {
                                slots.loadingContent()
                            }
                            2 -> slots.loadingContent()
                            3 -> slots.noMoreContent()
                            4 -> slots.errorContent()
                            else -> Unit
                        }
                    }
                },
            )
        },
    )

    // The effect stays in composition only while the state is neither LOADING nor NO_MORE.
    // Entering either state cancels the collector, and leaving it restarts the collector, so
    // scrolling cannot trigger a load while one is running.
    if (controller.loadState.value != PagingController.LoadState.LOADING && controller.loadState.value != PagingController.LoadState.NO_MORE) {
        // After a restart, the first true value passes the filter, so load is called right away if
        // the end is already in view. Later true values pass only after a false in between.
        LaunchedEffect(state, controller) {
            // Load more once the last visible item is within spanCount items of the end
            snapshotFlow {
                val layoutInfo = state.layoutInfo
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                val lastIndex = layoutInfo.totalItemsCount - 1
                // Example: 40 items and a spanCount of 5 give a lastIndex of 39, so load fires
                // once the last visible index reaches 34. The footer counts as an item, and
                // lastIndex > 0 requires at least two items.
                lastIndex > 0 && lastVisibleIndex >= lastIndex - spanCount
            }
                .distinctUntilChanged()
                .filter { it }
                .collect { controller.load() }
        }
    }

    if (controller.enabled) {
        // Keyed on controller, so passing a new controller instance also triggers an initial load.
        LaunchedEffect(controller) {
            controller.load()
        }
    }
}
