// Missing class written from its caller GridMeasurePolicy: the inputs of one grid measure pass and the value types it builds.
package com.next.base.ui.compose.grid

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

internal class GridMeasureContext(
    val orientation: LayoutOrientation,
    measurables: List<Measurable>,
    val slotSizes: List<Int>,
    val reverseLayout: Boolean,
    val slotsPerLine: Int,
    val mainAxisArrangement: Function5<Int, IntArray, LayoutDirection, Density, IntArray, Unit>,
    val mainAxisSpacing: Dp,
    val crossAxisArrangement: Function5<Int, IntArray, LayoutDirection, Density, IntArray, Unit>,
    val crossAxisSpacing: Dp
) {
    /** Each child's GridParentData, or null for a child without one. */
    val itemInfos: List<GridParentData?> = measurables.map { it.parentData as? GridParentData }

    /** A measured child with the slots it spans and the cross-axis size it was given. */
    data class GridPlaceable(
        val placeable: Placeable,
        val span: Int,
        val alignment: Alignment?,
        val crossAxisSize: Int
    )

    /** Where a measured child goes: its line's offset, its first slot's offset and its alignment offset. */
    data class GridPlacement(
        val placeable: Placeable,
        val lineOffset: Int,
        val slotOffset: Int,
        val alignmentOffset: IntOffset
    )

    data class GridMeasureResult(
        val mainSize: Int,
        val crossAxisSize: Int,
        val placements: List<List<GridPlacement>>
    )
}
