package com.next.feature.live.call.ui.floatwindow

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

// Shifts the free badge a little to the right and upwards.
internal object CallNotificationViewOffsetBuilder : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = with(density) {
        // At density 2.0 this gives IntOffset(10, -4), which is 10px right and 4px up.
        IntOffset(5.dp.roundToPx(), (-2).dp.roundToPx())
    }
}
