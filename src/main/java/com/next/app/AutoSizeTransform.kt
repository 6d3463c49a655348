/*
 * Converts a 6 dp by 6 dp offset into whole pixels for the given density, for example 18 by 18 at
 * density 3.
 */
package com.next.app

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round

internal object AutoSizeTransform : (Density) -> IntOffset {

    override fun invoke(it: Density): IntOffset = with(it) {
        Offset(6.dp.toPx(), 6.dp.toPx()).round()
    }
}
