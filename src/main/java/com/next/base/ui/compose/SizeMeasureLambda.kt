/*
 * Measure block for a single child that reports the measured size into shared state and then lays
 * itself out at exactly that size. Measuring happens first, then the state is updated, then the
 * child is placed by PlaceableLambda. The nine-patch loader reads this same state to choose its
 * decode size.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

private class SizeMeasureLambda(
    private val sizeState: MutableState<IntSize>
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // 测量子元素
        val placeable = measurable.measure(constraints)
        val measuredSize = IntSize(
            width = placeable.width,
            height = placeable.height
        )
        // 捕获尺寸，仅在变化时更新状态
        if (measuredSize != sizeState.value) {
            // Writing only on change means readers are not notified again when the size stays the
            // same across measure passes.
            sizeState.value = measuredSize
        }
        // Using the child's own width and height means this wrapper adds no extra space around it.
        return scope.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = PlaceableLambda(
                placeable = placeable
            )
        )
    }
}
