/*
 * Stateless Compose version of the state view. It draws the placeholder for the given state and
 * passes that state back to onRetry when the empty or error placeholder is tapped. renderState
 * forwards its arguments to it unchanged.
 */
package com.next.feature.design.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.clickableWithoutRipple
import com.next.feature.design.placeholder.DataEmptyView
import com.next.feature.design.placeholder.LoadingView
import com.next.feature.design.placeholder.NetworkErrorView
import com.next.lovey.R

@Composable
fun UIStateView(
    state: UIStateView. UIState,
    @StringRes messageResId: Int = R.string.common_no_data,
    onRetry: (UIStateView. UIState) -> Unit = {}
){
    Box(modifier = Modifier.fillMaxSize()
        .clickableWithoutRipple()) {
        // Loading has no callback, so only the Empty and Error states can call onRetry.
        when (state) {
            UIStateView.UIState.Loading -> LoadingView()
            // remember is keyed on onRetry and state, so the placeholder gets the same lambda on
            // each recomposition until either value changes.
            UIStateView.UIState.Empty -> DataEmptyView(messageResId, onClick = remember(onRetry, state) {
                { onRetry(state) }
            })
            UIStateView.UIState.Error -> NetworkErrorView(remember(onRetry, state) {
                { onRetry(state) }
            })
        }

    }
}

/**
 * The state view under the name the loading wrappers call it by.
 */
@Composable
fun renderState(
    uiState: UIStateView.UIState,
    @StringRes emptyText: Int = R.string.common_no_data,
    onAction: (UIStateView.UIState) -> Unit = {}
) = UIStateView(uiState, emptyText, onAction)
