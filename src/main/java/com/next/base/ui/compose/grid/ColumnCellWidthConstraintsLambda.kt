/*
 * Yields the incoming constraints' maximum width, ignoring density, and fails when that width is
 * unbounded.
 */
package com.next.base.ui.compose.grid

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

private val ColumnCellWidthConstraints: (Density, Constraints) -> Int = { _, constraints ->
    val width = constraints.maxWidth
    if (width == Int.MAX_VALUE) {
        // Int.MAX_VALUE means there is no finite width to measure against.
        throw IllegalStateException("VerticalGrid's width should be measurable, not an infinite.")
    }
    width
}
