package com.next.feature.design.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the current animated value into the int state.
 */
internal fun animatedNumberValueUpdater(
    animatedValue: State<Long>,
    numberState: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    numberState.intValue = animatedValue.value.toInt()
}
