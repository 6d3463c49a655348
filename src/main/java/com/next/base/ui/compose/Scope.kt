/*
 * Scope only invokes its content. Each StatefulWidget collects its state flows with collectAsState
 * and hands their current values to content, which recomposes when any of them changes.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

// Tiny Action
@Composable
fun Scope(
    content: @Composable () -> Unit
) {
    content()
}

// Tiny StatefulWidget
@Composable
fun <T> StatefulWidget(
    stateFlow: StateFlow<T>,
    content: @Composable (T) -> Unit
) {
    content(stateFlow.collectAsState().value)
}

// Tiny StatefulWidget for two state flows
@Composable
fun <T1, T2> StatefulWidget(
    stateFlow1: StateFlow<T1>,
    stateFlow2: StateFlow<T2>,
    content: @Composable (T1, T2) -> Unit
) {
    // A change in either flow recomposes content with the latest values of both.
    content(stateFlow1.collectAsState().value, stateFlow2.collectAsState().value)
}
