// Stand-in: the state-update helpers that callers import from stateext.
package stateext

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update as flowUpdate

inline fun <T> MutableState<T>.update(block: (T) -> T) {
    value = block(value)
}

inline fun <T> MutableState<T>.updateSnapshot(block: (T) -> T) {
    value = block(value)
}

inline fun <T> MutableStateFlow<T>.updateState(block: (T) -> T) = flowUpdate(block)
