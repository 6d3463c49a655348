package com.next.base.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

// Tiny StatefulWidget for a compose state
@Composable
fun <T> StatefulWidget(
    state: State<T>,
    content: @Composable (T) -> Unit
) {
    // Reading value here makes changes to the state recompose content.
    content(state.value)
}
