/*
 * Function object that flips the wrapped Boolean state on every call; AnchorCenterUiBody remembers
 * one as the click handler for today's panel.
 */
package com.next.feature.anchor.center

import androidx.compose.runtime.MutableState

internal class AnchorCenterUiToggle(private val state: MutableState<Boolean>) : () -> Any {
    override fun invoke(): Any {
        state.value = !state.value
        return Unit
    }
}
