/*
 * Runs as the placement step of a table layout. It sorts each placeable in cellDataList by the row
 * and column derived from its flat index, then sends the scrolling cells to
 * TableLayoutUtils.drawCell in a low z band. Next it hands the optional header, footer, bottom,
 * right, top and left placeables to KO, and finally draws the frozen cells in a high z band.
 * Positions come from the shared rowStarts and columnStarts lists, and color values are read from
 * float states at placement time.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Placeable
import com.next.feature.anchor.agency.components.table.TableConfig.TableProperties

/**
 * Places the table cells and the overlay lines. Scrolling cells are placed below
 * the overlays, cells of the fixed rows and columns above them.
 */
internal class ScrollableTableRowsLambda(
    private val cellDataList: List<Placeable>,
    private val headerCellData: Placeable?,
    private val footerCellData: Placeable?,
    private val bottomCellData: Placeable?,
    private val rowStarts: SnapshotStateList<Int>,
    private val rightCellData: Placeable?,
    private val columnStarts: SnapshotStateList<Int>,
    private val ElementData: TableProperties,
    private val topCellData: Placeable?,
    private val horizontalSyncOffset: Float,
    private val leftCellData: Placeable?,
    private val columnCount: Int,
    private val normalColor: MutableFloatState,
    private val selectedColor: MutableFloatState,
    private val dividerThickness: Long,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val cells = cellDataList

        // Split into overlay-drawn (frozen) and scroll-drawn (main)
        val frozenIndices = mutableListOf<Int>()
        val scrollIndices = mutableListOf<Int>()

        // A cell is frozen when its row is among the first fixedRow rows or its column is among
        // the first fixedColumn columns. With fixedRow 1 and fixedColumn 2, row 0 and columns 0
        // and 1 are frozen, while row 3, column 2 scrolls. Both lists keep the original index
        // order.
        cells.forEachIndexed { idx, _ ->
            val (row, col) = TableLayoutUtils.divideWithRemainder(idx, columnCount)
            val isFrozen = (ElementData.fixedRow > 0 && row < ElementData.fixedRow) ||
                    (ElementData.fixedColumn > 0 && col < ElementData.fixedColumn)

            if (isFrozen) frozenIndices.add(idx) else scrollIndices.add(idx)
        }

        // Draw scrolling cells first (behind frozen cells)
        scrollIndices.forEachIndexed { priority, idx ->
            val cell = cells[idx]
            val (row, col) = TableLayoutUtils.divideWithRemainder(idx, columnCount)
            // Scrolling cells lie outside both fixed ranges, so both service flags are false. For
            // n cells, z runs from -20 + n * 0.01 for the first cell down to -19.99 for the last,
            // placing earlier cells above later ones.
            TableLayoutUtils.drawCell(
                scope = scope,
                cellData = cell,
                row = row,
                col = col,
                isServiceColumn = false,
                isServiceRow = false,
                normalColor = normalColor.floatValue,
                selectedColor = selectedColor.floatValue,
                columnCursor = columnStarts,
                rowCursor = rowStarts,
                offsetHorizontal = horizontalSyncOffset,
                dividerThickness = dividerThickness,
                zIndex = -20f + (scrollIndices.size - priority) * 0.01f  // Use index for z-ordering
            )
        }

        if (headerCellData != null) with(scope) { headerCellData.KO(0, 0, 0f) }
        if (footerCellData != null) with(scope) { footerCellData.KO(0, 0, 0f) }
        // rowStarts and columnStarts must be non-empty here, since last() throws on an empty list.
        if (bottomCellData != null) with(scope) { bottomCellData.KO(0, rowStarts.last(), 100f) }
        if (rightCellData != null) with(scope) { rightCellData.KO(columnStarts.last(), 0, 100f) }

        if (ElementData.fixedRow > 1) {
            // With rowStarts [0, 40, 80] and horizontalSyncOffset 3.7, the last two starts sum to
            // 120 and the offset truncates to 3, giving 123; if there are fewer than two starts,
            // they are summed as they are.
            if (topCellData != null) with(scope) { topCellData.KO(0, rowStarts.takeLast(2).sum() + horizontalSyncOffset.toInt(), 100f) }
        }

        if (ElementData.fixedColumn > 1) {
            if (leftCellData != null) with(scope) { leftCellData.KO(columnStarts.takeLast(2).sum() + horizontalSyncOffset.toInt(), 0, 100f) }
        }

        // Draw frozen overlays on top
        frozenIndices.forEachIndexed { priority, idx ->
            val cell = cells[idx]
            val (row, col) = TableLayoutUtils.divideWithRemainder(idx, columnCount)
            // The frozen band starts above 20, so it stays over every scrolling cell while there
            // are fewer than 4000 scrolling cells.
            TableLayoutUtils.drawCell(
                scope = scope,
                cellData = cell,
                row = row,
                col = col,
                isServiceColumn = ElementData.fixedColumn > 0 && col < ElementData.fixedColumn,
                isServiceRow = ElementData.fixedRow > 0 && row < ElementData.fixedRow,
                normalColor = normalColor.floatValue,
                selectedColor = selectedColor.floatValue,
                columnCursor = columnStarts,
                rowCursor = rowStarts,
                offsetHorizontal = horizontalSyncOffset,
                dividerThickness = dividerThickness,
                zIndex = 20f + (frozenIndices.size - priority) * 0.01f  // Use index for z-ordering
            )
        }
    }
}
