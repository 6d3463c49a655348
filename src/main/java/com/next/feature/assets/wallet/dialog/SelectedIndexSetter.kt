/*
 * Forwards each received index unchanged to state.wO, with no range check.
 */
package com.next.feature.assets.wallet.dialog

import androidx.compose.runtime.bTi

/**
 * 把选中的下标写入状态。
 */
internal class SelectedIndexSetter(
    private val state: bTi,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        state.wO(index)
    }
}
