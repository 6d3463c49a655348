/*
 * Each call passes state.gX() plus one, modulo indexes.size, to state.wO.
 */
package com.next.app

import androidx.compose.runtime.bTi

internal class VoiceScreenCycleAction(
    private val indexes: List<Int>,
    private val state: bTi
) : () -> Unit {

    override fun invoke() {
        // With three indexes and 2 from gX, wO gets 0; an empty list throws ArithmeticException.
        state.wO((state.gX() + 1) % indexes.size)
    }
}
