/*
 * Measures and places children as a grid whose main axis is horizontal: items fill one line slot
 * by slot, the slots of a line stack along y, and each next line starts further along x. Slot
 * sizes come from slotSizesProvider on every pass, and each item's span and alignment come from
 * GridMeasureContext. The pass first builds lines of measured placeables while tracking extents.
 * It then hands line thicknesses and slot sizes to the two arrangement callbacks to get offsets,
 * and places each item at its line offset plus its slot offset plus its alignment offset.
 */
package com.next.base.ui.compose.grid

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.min

/**
 * Each arrangement callback takes a total size, per-entry sizes, the layout direction and density,
 * and writes one offset per entry into the final IntArray; the main one positions lines, the cross
 * one positions slots.
 */
internal class GridMeasurePolicy(
    private val slotSizesProvider: Function2<Density, Constraints, List<Int>>,
    private val reverseLayout: Boolean,
    private val mainAxisArrangement: Function5<Int, IntArray, LayoutDirection, Density, IntArray, Unit>,
    private val mainAxisSpacing: Dp,
    private val crossAxisArrangement: Function5<Int, IntArray, LayoutDirection, Density, IntArray, Unit>,
    private val crossAxisSpacing: Dp
) : MeasurePolicy {
    /**
     * Fixed to Horizontal, so main-axis sizes are widths and cross-axis sizes are heights
     * throughout the pass.
     */
    val orientation: LayoutOrientation = LayoutOrientation.Horizontal

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val slots = slotSizesProvider.invoke(this, constraints)
        val slotCount = slots.size

        val measureContext = GridMeasureContext(
            orientation,
            measurables,
            slots,
            reverseLayout,
            slotCount,
            mainAxisArrangement,
            mainAxisSpacing,
            crossAxisArrangement,
            crossAxisSpacing
        )
        val mainMin =
            if (orientation === LayoutOrientation.Horizontal) {
                constraints.minWidth
            } else {
                constraints.minHeight
            }.coerceAtMost(0)
        val mainMax =
            if (orientation === LayoutOrientation.Horizontal) {
                constraints.maxWidth
            } else {
                constraints.maxHeight
            }
        val crossMin =
            if (orientation === LayoutOrientation.Horizontal) {
                constraints.minHeight
            } else {
                constraints.minWidth
            }.coerceAtMost(0)
        val crossMax =
            if (orientation === LayoutOrientation.Horizontal) {
                constraints.maxHeight
            } else {
                constraints.maxWidth
            }
        val mainAxisSpacing = this@GridMeasurePolicy.mainAxisSpacing.roundToPx()
        val crossAxisSpacing = this@GridMeasurePolicy.crossAxisSpacing.roundToPx()
        var crossSize = 0
        var mainSize = 0
        // Largest main-axis extent reached by any line
        var maxMainSize = 0
        val measuredItems = mutableListOf<List<GridMeasureContext.GridPlaceable>>()
        var currentItem = 0
        var lineCount = 0

        // Each outer pass builds one line. A line can end empty when every remaining item is too
        // wide for any line; it still counts, adds one spacing to mainSize and gets thickness 0 in
        // sizes.
        while (currentItem < measurables.size) {
            val measuredLineItems = mutableListOf<GridMeasureContext.GridPlaceable>()
            var lineSlotIndex = 0
            var currentCrossAxisOffset = 0
            var lineMainSize = 0
            var lineCrossSize = 0
            while (lineSlotIndex < measureContext.slotsPerLine && currentItem < measurables.size) {
                val itemSpan = measureContext.itemInfos[currentItem]?.span ?: 1
                // An item spanning more slots than a line holds is skipped entirely and is never
                // measured or placed.
                if (itemSpan > measureContext.slotsPerLine) {
                    currentItem++
                    continue
                }
                // The item does not fit the slots left in this line, so it stays current and opens
                // the next line.
                if (itemSpan > measureContext.slotsPerLine - lineSlotIndex) break

                val measurable = measurables[currentItem]
                // The size of the item's starting slot is multiplied by the span, plus the spacing
                // gaps it bridges: span 2, slot 100 and spacing 8 give 8 + 200 = 208.
                val crossAxisSize = (itemSpan - 1) * crossAxisSpacing +
                        measureContext.slotSizes[lineSlotIndex] * itemSpan
                // Each item may use only the main-axis room left after earlier lines, or stays
                // unbounded when the parent is unbounded.
                val mainAxisConstraint = when (mainMax) {
                    Int.MAX_VALUE -> Int.MAX_VALUE
                    else -> (mainMax - mainSize).coerceAtLeast(0)
                }
                val placeable = measurable.measure(
                    if (orientation === LayoutOrientation.Horizontal) {
                        Constraints(0, mainAxisConstraint,
                            (if (measureContext.reverseLayout) crossAxisSize else 0).coerceAtMost(0), crossAxisSize)
                    } else {
                        Constraints(
                            (if (measureContext.reverseLayout) crossAxisSize else 0).coerceAtMost(0),
                            crossAxisSize, 0, mainAxisConstraint
                        )
                    }
                )
                val alignment = measureContext.itemInfos[currentItem]?.alignment
                measuredLineItems += GridMeasureContext.GridPlaceable(placeable, itemSpan, alignment, crossAxisSize)
                // Equivalent to min(offset + size + spacing, crossMax + spacing), so the running
                // offset never passes crossMax + spacing: with crossMax 300, spacing 8 and items
                // of 208 then 100, it goes to 216, then 308 instead of 324.
                currentCrossAxisOffset += crossAxisSize + min(
                    crossAxisSpacing.toInt(),
                    crossMax + crossAxisSpacing - currentCrossAxisOffset - crossAxisSize
                )
                // lineCrossSize keeps the largest width in the line, which becomes the line's
                // thickness.
                lineCrossSize = max(
                    lineCrossSize,
                    if (measureContext.orientation === LayoutOrientation.Horizontal) placeable.width
                    else placeable.height
                )
                // lineMainSize keeps the furthest cross-axis offset reached, trailing spacing
                // included.
                lineMainSize = max(lineMainSize, currentCrossAxisOffset)
                lineSlotIndex += itemSpan
                currentItem++
            }
            // Removes the trailing spacing; crossSize ends as the deepest line along the cross
            // axis.
            crossSize = max(crossSize, lineMainSize - crossAxisSpacing)
            // This is the same capping as the cross offset: mainSize becomes min(mainSize +
            // thickness + spacing, mainMax + spacing).
            mainSize += min(
                mainAxisSpacing.toInt(),
                mainMax + mainAxisSpacing - mainSize - lineCrossSize
            ) + lineCrossSize
            maxMainSize = max(maxMainSize, mainSize)
            measuredItems += measuredLineItems
            lineCount++
        }
        val contentsMainSize = (maxMainSize - mainAxisSpacing).coerceIn(mainMin, mainMax)
        crossSize = crossSize.coerceIn(crossMin, crossMax)
        val mainAxisPositions = IntArray(lineCount)
        val crossAxisPositions = IntArray(measureContext.slotsPerLine)
        // Each line's thickness is the largest width among its placeables, or 0 for an empty line.
        // These values are what the main arrangement positions.
        val sizes = IntArray(measuredItems.size) { index ->
            var largest = 0
            for (placeableIndex in measuredItems[index].indices) {
                val placeable = measuredItems[index][placeableIndex].placeable
                val placeableSize = if (measureContext.orientation === LayoutOrientation.Horizontal)
                    placeable.width
                else
                    placeable.height
                if (placeableIndex == 0 || placeableSize > largest) largest = placeableSize
            }
            if (measuredItems[index].isEmpty()) {
                0
            } else {
                largest
            }
        }
        measureContext.mainAxisArrangement(
            contentsMainSize, sizes, layoutDirection,
            this@measure, mainAxisPositions
        )

        // One offset per slot, shared by every line, so an item's cross position depends only on
        // its starting slot.
        measureContext.crossAxisArrangement(
            crossSize, measureContext.slotSizes.toIntArray(),
            layoutDirection, this@measure, crossAxisPositions
        )
        val results = mutableListOf<List<GridMeasureContext.GridPlacement>>()
        for (line in mainAxisPositions.indices) {
            val mainAxisSize = sizes[line]
            val placements = mutableListOf<GridMeasureContext.GridPlacement>()
            var positionInLine = 0
            for (i in measuredItems[line].indices) {
                val (placeable, size, alignment, crossAxisSize) = measuredItems[line][i]
                val placeableSize = if (measureContext.orientation === LayoutOrientation.Horizontal)
                    // The alignment cell is the line's thickness by the item's spanned cross size.
                    // The alignment offset positions the placeable inside that cell, and it is
                    // zero when no alignment is set.
                    IntSize(mainAxisSize, crossAxisSize)
                else
                    IntSize(crossAxisSize, mainAxisSize)
                placements += GridMeasureContext.GridPlacement(
                    placeable,
                    mainAxisPositions[line],
                    crossAxisPositions[positionInLine],
                    alignment?.align(
                        IntSize(placeable.width, placeable.height),
                        placeableSize,
                        layoutDirection
                    ) ?: IntOffset.Zero
                )
                // Advances by span so the next item reads the offset of its own starting slot:
                // spans 2 then 1 put the second item at crossAxisPositions[2].
                positionInLine += size
            }
            results += placements
        }
        val gridMeasureResult = GridMeasureContext.GridMeasureResult(
            mainSize = contentsMainSize,
            crossAxisSize = crossSize,
            placements = results
        )
        val layoutWidth: Int
        val layoutHeight: Int
        when (orientation) {
            LayoutOrientation.Horizontal -> {
                layoutWidth = contentsMainSize
                layoutHeight = crossSize
            }

            LayoutOrientation.Vertical -> {
                layoutWidth = crossSize
                layoutHeight = contentsMainSize
            }
        }
        return layout(layoutWidth, layoutHeight) {
            for (line in gridMeasureResult.placements.indices) {
                for (i in gridMeasureResult.placements[line].indices) {
                    val (placeable, lineOffset, slotOffset, alignmentOffset) =
                        gridMeasureResult.placements[line][i]
                    // x comes from the line offset and y from the slot offset, each shifted by the
                    // alignment offset.
                    when (measureContext.orientation) {
                        LayoutOrientation.Horizontal ->
                            placeable.place(
                                lineOffset + alignmentOffset.x, slotOffset + alignmentOffset.y
                            )

                        LayoutOrientation.Vertical ->
                            placeable.place(
                                slotOffset + alignmentOffset.x, lineOffset + alignmentOffset.y
                            )
                    }
                }
            }
        }
    }
}
