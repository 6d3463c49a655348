/*
 * Yields the incoming constraints' maximum height, ignoring density, and fails when that height is
 * unbounded.
 */
package com.next.base.ui.compose.grid

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

private val RowCellHeightConstraints: (Density, Constraints) -> Int = { _, constraints ->
    val height = constraints.maxHeight
    if (height == Int.MAX_VALUE) {
        // Int.MAX_VALUE means there is no finite height to measure against.
        throw IllegalStateException("HorizontalGrid's height should be measurable, not an infinite.")
    }
    height
}
