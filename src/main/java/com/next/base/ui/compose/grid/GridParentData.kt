/*
 * Per-child grid data: cells spanned, default one, and a mutable alignment defaulting to top-start
 * (bias -1 on both axes).
 */
package com.next.base.ui.compose.grid

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

internal data class GridParentData(
    val span: Int = 1,
    var alignment: Alignment = DefaultAlignment
) {
    companion object {
        val DefaultAlignment: BiasAlignment = BiasAlignment(-1f, -1f)
    }
}
