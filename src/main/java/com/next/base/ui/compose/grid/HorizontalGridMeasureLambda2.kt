/*
 * Packs the sizes held in containerCrossAxisOffset from the top via Arrangement.Top and writes
 * each offset into placeables, e.g. sizes 10 and 20 give 0 and 10.
 */
package com.next.base.ui.compose.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

private val HorizontalGridMeasure1: (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit = { totalWidth, containerCrossAxisOffset, containerCrossAxisSize, parentScope, placeables ->
    with(Arrangement.Top) {
        // Vertical arrangement takes no LayoutDirection, so only total size, sizes and output
        // array are passed.
        parentScope.arrange(
            totalWidth,
            containerCrossAxisOffset,
            placeables,
        )
    }
}
