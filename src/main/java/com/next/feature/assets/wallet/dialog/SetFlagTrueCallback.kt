/*
 * Sets the wrapped flag to true on every call and never resets it to false.
 */
package com.next.feature.assets.wallet.dialog

import androidx.compose.runtime.MutableState

/**
 * 把标记状态置为 true。
 */
internal class SetFlagTrueCallback(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
