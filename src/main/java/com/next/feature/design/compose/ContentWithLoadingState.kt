/*
 * Four composables choose between the caller's content and a centered state view drawn by
 * renderState as Loading, Empty or Error. Each one derives that state the same way. Loading wins
 * and clears a remembered lastValue. A false value from SharedStateHolder.flow gives Error and
 * records it. Otherwise the recorded lastValue picks Empty when null, or a lasting Error. Three of
 * them also watch that shared flow in a LaunchedEffect and call onRetry once it turns true after
 * an Error, while the list-based one never retries on its own. Taps on the state view reach
 * onRetry through the enum ordinal.
 */
package com.next.feature.design.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.next.base.common.utils.SharedStateHolder
import com.next.base.ui.compose.DualStatefulWidget
import com.next.feature.design.view.UIStateView.UIState
import com.next.feature.design.view.renderState
import com.next.lovey.R
import kotlinx.coroutines.flow.StateFlow

/**
 * Content is composed only for a non-empty dataList. An empty list with loading false still goes
 * to the state view, so an empty result renders Empty rather than calling content with an empty
 * list.
 */
@Composable
fun <T> ContentWithLoadingState(
    dataList: List<T>,
    loading: Boolean,
    @StringRes noData: Int = R.string.common_no_data,
    onRetry: () -> Unit = {},
    content: @Composable (List<T>) -> Unit,
) {
    // Kept across recompositions. Null means no Error has been recorded since the last loading
    // pass, and UIState.Error means the shared flow was false at some point since then.
    val lastValue = remember { mutableStateOf<UIState?>(null) }

    if (dataList.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val currentState = when {
                loading -> {
                    // Clearing it on each loading pass means a later empty result shows Empty
                    // instead of an Error left over from before.
                    lastValue.value = null
                    UIState.Loading
                }

                else -> {
                    // Note the negation: visible here is true when the shared flow is false, the
                    // opposite meaning of visible in the other three composables. Example: with
                    // the flow false and loading false, this shows Error and records it. If the
                    // flow then turns true, lastValue is still Error, so the last branch keeps
                    // showing Error until loading is set again.
                    val visible = !SharedStateHolder.flow.collectAsState().value
                    when {
                        visible -> {
                            lastValue.value = UIState.Error
                            UIState.Error
                        }

                        lastValue.value == null -> {
                            UIState.Empty
                        }

                        else -> {
                            UIState.Error
                        }
                    }
                }
            }
            renderState(
                uiState = currentState,
                emptyText = noData,
                onAction = {
                    // The first two declared states trigger a retry
                    when (it.ordinal) {
                        // Matching on ordinals ties retry to the declaration order of the enum
                        // passed to onAction, so reordering that enum silently changes which taps
                        // retry.
                        0, 1 -> onRetry()
                    }
                }
            )
        }
    } else {
        content(dataList)
    }
}

/**
 * This works like ContentWithLoadingState but is driven by two StateFlows. It keeps content
 * composed at all times and covers it with the state view when the first flow's value is false.
 */
@Composable
fun ContentWithLoadingFlags(
    failedFlow: StateFlow<Boolean>,
    loaderFlow: StateFlow<Boolean>,
    @StringRes noData: Int = R.string.common_no_data,
    onRetry: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val lastValue = remember { mutableStateOf<UIState?>(null) }
    // Collected as Compose state, so both the LaunchedEffect key and the branch below recompose
    // when the shared flow changes.
    val visible = SharedStateHolder.flow.collectAsState()

    // Trigger retry when online status is restored
    LaunchedEffect(visible.value) {
        // The effect is keyed on the flow value, so it reruns on each change. Retry fires only on
        // a switch to true while an Error is recorded, so a first composition with true and a null
        // lastValue does nothing.
        if (lastValue.value == UIState.Error && visible.value) {
            onRetry()
        }
    }

    // Observe both flows
    DualStatefulWidget(failedFlow, loaderFlow) { success, loading ->
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // Alpha 0 hides content without removing it from composition, so its state
                        // survives while the state view is drawn on top in the same centered Box.
                        alpha = if (success) 1f else 0f
                    }) {
                content()
            }
            if (!success) {
                val currentState = when {
                    loading -> {
                        lastValue.value = null
                        UIState.Loading
                    }

                    else -> {
                        when {
                            !visible.value -> {
                                lastValue.value = UIState.Error
                                UIState.Error
                            }

                            // Null here means a load finished with the flow true throughout, so
                            // the failure is shown as Empty rather than Error.
                            lastValue.value == null -> {
                                UIState.Empty
                            }

                            else -> {
                                UIState.Error
                            }
                        }
                    }
                }
                renderState(
                    uiState = currentState,
                    emptyText = noData,
                    onAction = {
                        // The first two declared states trigger a retry
                        when (it.ordinal) {
                            0, 1 -> onRetry()
                        }
                    }
                )
            }
        }
    }
}

/**
 * The state logic matches ContentWithLoadingFlags, but success is judged by the emitted list being
 * non-empty, and content is composed only for non-empty lists.
 */
@Composable
fun <T> ContentWithLoadingFlow(
    dataFlow: StateFlow<List<T>>,
    loaderFlow: StateFlow<Boolean>,
    @StringRes noData: Int = R.string.common_no_data,
    onRetry: () -> Unit = {},
    content: @Composable (List<T>) -> Unit,
) {
    val lastValue = remember { mutableStateOf<UIState?>(null) }
    val visible = SharedStateHolder.flow.collectAsState()

    // Trigger retry when online status is restored
    LaunchedEffect(visible.value) {
        if (lastValue.value == UIState.Error && visible.value) {
            onRetry()
        }
    }

    // Observe both flows
    DualStatefulWidget(dataFlow, loaderFlow) { dataList, loading ->
        if (dataList.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                val currentState = when {
                    loading -> {
                        lastValue.value = null
                        UIState.Loading
                    }

                    else -> {
                        when {
                            !visible.value -> {
                                lastValue.value = UIState.Error
                                UIState.Error
                            }

                            lastValue.value == null -> {
                                UIState.Empty
                            }

                            else -> {
                                UIState.Error
                            }
                        }
                    }
                }
                renderState(
                    uiState = currentState,
                    emptyText = noData,
                    onAction = {
                        // The first two declared states trigger a retry
                        when (it.ordinal) {
                            0, 1 -> onRetry()
                        }
                    }
                )
            }
        } else {
            content(dataList)
        }
    }
}

/**
 * In this variant the caller passes success and loading directly. Whenever success is false,
 * content is removed from composition rather than hidden.
 */
@Composable
fun ContentWithLoadingValue(
    success: Boolean,
    loading: Boolean,
    @StringRes noData: Int = R.string.common_no_data,
    onRetry: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val lastValue = remember { mutableStateOf<UIState?>(null) }
    val visible = SharedStateHolder.flow.collectAsState()

    // Trigger retry when online status is restored
    LaunchedEffect(visible.value) {
        if (lastValue.value == UIState.Error && visible.value) {
            onRetry()
        }
    }
    if (!success) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val currentState = when {
                loading -> {
                    lastValue.value = null
                    UIState.Loading
                }

                else -> {
                    when {
                        !visible.value -> {
                            lastValue.value = UIState.Error
                            UIState.Error
                        }

                        lastValue.value == null -> {
                            UIState.Empty
                        }

                        else -> {
                            // This branch is reached after an earlier Error while the flow is now
                            // true. The LaunchedEffect above calls onRetry on that switch, and the
                            // Error stays until loading becomes true.
                            UIState.Error
                        }
                    }
                }
            }
            renderState(
                uiState = currentState,
                emptyText = noData,
                onAction = {
                    // The first two declared states trigger a retry
                    when (it.ordinal) {
                        0, 1 -> onRetry()
                    }
                }
            )
        }
    } else {
        content()
    }
}
