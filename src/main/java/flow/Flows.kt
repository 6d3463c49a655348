// Stand-in: the state-flow updates that callers import from flow; they hand on to kotlinx.coroutines' update.
package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update as flowUpdate

inline fun <T> MutableStateFlow<T>.update(function: (T) -> T) = flowUpdate(function)

inline fun <T> MutableStateFlow<T>.updateState(function: (T) -> T) = flowUpdate(function)

object FlowUtils {
    @JvmStatic
    fun <T> update(flow: MutableStateFlow<T>, function: (T) -> T) = flow.flowUpdate(function)
}
