/*
 * Packs the sizes held in containerCrossAxisOffset from the start edge via Arrangement.Start,
 * honoring the given LayoutDirection, and writes each item's offset into placeables.
 */
package com.next.base.ui.compose.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

private val VerticalGridMeasure: (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit = { totalHeight, containerCrossAxisOffset, containerCrossAxisSize, parentScope, placeables ->
    with(Arrangement.Start) {
        // parentScope is the Density receiver arrange needs; in RTL with total 100, sizes 10 and
        // 20 give offsets 90 and 70.
        parentScope.arrange(
            totalHeight,
            containerCrossAxisOffset,
            containerCrossAxisSize,
            placeables,
        )
    }
}
