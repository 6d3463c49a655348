/*
 * Function object that sets the wrapped Boolean state to false on each call and returns Unit;
 * readers of the state are notified only when it was true before.
 */
package com.next.feature.anchor.center

import androidx.compose.runtime.MutableState

internal class AnchorCenterUiClearFlag(private val flag: MutableState<Boolean>) : () -> Any {
    override fun invoke(): Any {
        flag.value = false
        return Unit
    }
}
