// Written from its callers (and the compiled form in SwipeRefreshStateKt.java): the remembered swipe-refresh states.
package com.next.base.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow

/** A change of either the refreshing flag or the callback builds a new state. */
@Composable
fun rememberSwipeRefreshState(refreshing: Boolean, onRefresh: () -> Unit): SwipeRefreshState =
    remember(refreshing, onRefresh) { SwipeRefreshState(onRefresh, refreshing) }

/** Starts from the flow's current value, then follows it while composed. */
@Composable
fun rememberSwipeRefreshStateFromFlow(flow: StateFlow<Boolean>, onRefresh: () -> Unit): SwipeRefreshState =
    flow.collectAsSwipeRefreshState(rememberSwipeRefreshState(flow.value, onRefresh))
