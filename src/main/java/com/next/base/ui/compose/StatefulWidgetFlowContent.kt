package com.next.base.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

// Tiny StatefulWidget for a flow with an initial value
@Composable
fun <T> StatefulWidget(
    flow: Flow<T>,
    initial: T,
    content: @Composable (T) -> Unit
) {
    // initial is shown until the flow first emits.
    content(flow.collectAsState(initial).value)
}
