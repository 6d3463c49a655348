/*
 * Packs the sizes held in containerCrossAxisOffset from the start edge via Arrangement.Start,
 * honoring the given LayoutDirection, and writes each item's offset into placeables.
 */
package com.next.base.ui.compose.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

private val HorizontalGridMeasure: (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit = { totalWidth, containerCrossAxisOffset, containerCrossAxisSize, parentScope, placeables ->
    with(Arrangement.Start) {
        // parentScope is the Density receiver arrange needs; in LTR, sizes 10 and 20 give offsets
        // 0 and 10.
        parentScope.arrange(
            totalWidth,
            containerCrossAxisOffset,
            containerCrossAxisSize,
            placeables,
        )
    }
}
