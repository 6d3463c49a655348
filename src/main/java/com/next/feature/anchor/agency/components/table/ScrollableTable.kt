/*
 * Renders a header row plus data rows as a grid that scrolls on both axes, while the first
 * properties.fixedRow rows and properties.fixedColumn columns stay pinned. Two scrollable
 * modifiers move float offsets, which are clamped between zero and the content size minus the
 * viewport size reported by onSizeChanged. A SubcomposeLayout composes the cells twice: the first
 * measurement settles each column's width and every row's height, and the second forces those
 * sizes and places each cell, shifted by the offsets unless it is pinned. Overlays and divider
 * lines, layered by zIndex, mask cells that scroll under the pinned band and outline the pinned
 * corner.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.drawScrollbar
import kotlin.math.max
import kotlin.math.min

/**
 * The height comes from the style and visibleItems rather than the measured content, and the width
 * fills the parent; column widths and scroll offsets are kept in state remembered per column or
 * row count.
 */
@Composable
fun ScrollableTable(
    modifier: Modifier = Modifier,
    tableData: ScrollableTableData,
    style: TableDefaults.TableStyle = TableDefaults.defaultTableStyle(0f, 0f, 0f, 127),
    colors: TableDefaults.TableColors = TableDefaults.defaultTableColors(0, 0, 0, 0, 0, 63),
    properties: TableDefaults.TableProperties = TableDefaults.TableProperties(5, 1, true, true, 1),
    onCellClick: ((Int, TableRow) -> Unit)? = null,
) {
    val density = LocalDensity.current

    // Size of the visible table area, updated on every size change
    val tableWidth = remember { mutableFloatStateOf(0f) }
    val tableHeight = remember { mutableFloatStateOf(0f) }

    // Style sizes are plain numbers read as dp and turned into pixels with the current density, so
    // every later layout sum is in pixels.
    val minCellWidthPx = with(density) { style.cellMinWidth.dp.toPx() }
    with(density) { style.cellMinHeight.dp.toPx() }
    val maxCellWidthPx = with(density) { style.cellMaxWidth.dp.toPx() }
    val cellHeightPx = with(density) { style.cellMinHeight.dp.toPx() }
    // cellPadding is used both as the gap between neighbouring cells and as the thickness of the
    // divider lines.
    val dividerWidthPx = with(density) { style.cellPadding.dp.toPx() }

    // The header row is counted as an extra row
    val fullColumnNum = tableData.columns.size
    val fullRowNum = tableData.rows.size + 1

    // Keyed on the column count, so a change in column count resets every width to 0; otherwise
    // widths survive between layouts and, through the max in the first measure pass, can only
    // grow.
    val columnWidthList = remember(fullColumnNum) {
        mutableStateListOf<Int>().apply {
            repeat(fullColumnNum) {
                add(0)
            }
        }
    }

    val rowHeightList = remember(fullRowNum) {
        mutableStateListOf<Int>().apply {
            repeat(fullRowNum) {
                add(0)
            }
        }
    }

    // Both offsets go back to 0 whenever the column or row count changes, because the remember key
    // changes.
    val scrollOffsetX = remember(fullColumnNum) { mutableFloatStateOf(0f) }
    val scrollOffsetY = remember(fullRowNum) { mutableFloatStateOf(0f) }

    // Total content width (columns plus the gaps between them) minus the viewport; for example
    // widths 100, 120 and 80 px with 2 px gaps in a 250 px viewport give 2*2 + 300 - 250 = 54 px
    // of travel.
    val maxScrollX = remember(fullColumnNum) {
        derivedStateOf {
            (fullColumnNum - 1) * dividerWidthPx + columnWidthList.sum() - tableWidth.floatValue
        }
    }
    val maxScrollY = remember(fullRowNum) {
        derivedStateOf {
            (fullRowNum - 1) * dividerWidthPx + rowHeightList.sum() - tableHeight.floatValue
        }
    }

    // Subtracting the delta means a drag toward the start of the axis, which gives a positive
    // delta, lowers the offset; the result stays within 0 to maxScrollX.
    val horizontalScrollableState = rememberScrollableState { delta ->
        scrollOffsetX.floatValue = (scrollOffsetX.floatValue - delta).coerceIn(0f, maxScrollX.value)
        // The whole delta is reported as consumed even when clamping stopped the offset, so
        // nothing is left over for an enclosing scroll container.
        delta
    }

    val verticalScrollableState = rememberScrollableState { delta ->
        scrollOffsetY.floatValue = (scrollOffsetY.floatValue - delta).coerceIn(0f, maxScrollY.value)
        delta
    }

    val hasMultipleFixed = remember {
        properties.fixedColumn > 1 || properties.fixedRow > 1
    }

    // Reduces to maxScrollX > 0, which is true only when the columns and gaps are wider than the
    // measured viewport.
    val canScrollX = remember(fullColumnNum) {
        derivedStateOf {
            maxScrollX.value + tableWidth.floatValue > tableWidth.floatValue
        }
    }

    // Decided from the row count alone, header included; 4 data rows give 5 rows, so with
    // visibleItems 5 vertical scrolling stays off.
    val canScrollY = remember(fullRowNum) { fullRowNum > properties.visibleItems }

    // With cellMinHeight 40, cellPadding 1 and visibleItems 5, the scrolling height is 20 + 5*41 =
    // 225 dp, an extra half row past the full ones; a non-scrolling table with 4 rows is 4*40 +
    // 3*1 = 163 dp.
    val tableHeightDp = if (canScrollY) {
        style.cellMinHeight.dp / 2 + properties.visibleItems * (style.cellPadding.dp + style.cellMinHeight.dp)
    } else {
        fullRowNum * style.cellMinHeight.dp + (fullRowNum - 1) * style.cellPadding.dp
    }

    val tableModifier = modifier
        .fillMaxWidth()
        .height(tableHeightDp)
        .scrollable(
            state = horizontalScrollableState,
            orientation = Orientation.Horizontal,
            enabled = canScrollX.value,
        )
        .scrollable(
            state = verticalScrollableState,
            orientation = Orientation.Vertical,
            enabled = canScrollY,
        )
        .onSizeChanged {
            // These pixel sizes feed maxScrollX, maxScrollY and canScrollX, so the scroll limits
            // follow any resize.
            tableWidth.floatValue = it.width.toFloat()
            tableHeight.floatValue = it.height.toFloat()
        }
        .background(Color(colors.tableContainer.toULong()))
        .then(
            if (canScrollX.value) {
                // The content length passed is maxScrollX plus the viewport width, which is the
                // full width of all columns and gaps.
                drawScrollbar(
                    horizontalScrollableState,
                    Orientation.Horizontal,
                    scrollOffsetX.floatValue,
                    tableWidth.floatValue,
                    maxScrollX.value + tableWidth.floatValue,
                    style.scrollBarThickness.dp,
                    Color(colors.scrollBarColor.toULong()),
                )
            } else {
                Modifier
            }
        )
        .then(
            if (canScrollY) {
                drawScrollbar(
                    verticalScrollableState,
                    Orientation.Vertical,
                    scrollOffsetY.floatValue,
                    tableHeight.floatValue,
                    maxScrollY.value + tableHeight.floatValue,
                    style.scrollBarThickness.dp,
                    Color(colors.scrollBarColor.toULong()),
                )
            } else {
                Modifier
            }
        )

    Box(modifier = tableModifier) {
        // Three separate subcompositions are needed because Compose lets each measurable be
        // measured only once per layout pass.
        SubcomposeLayout(Modifier.fillMaxSize()) { constraints ->
            // First pass only measures the cells to find column widths
            val tempMeasurables = subcompose("temp") {
                // These cells are only measured, never placed; they give each cell's own width
                // under the table's constraints.
                TableCells(tableData, colors, style, onCellClick)
            }
            val cellMeasurables = subcompose("cells") {
                TableCells(tableData, colors, style, onCellClick)
            }
            val overlayMeasurables = subcompose("overlays") {
                TableOverlays(colors)
            }

            // Each measurement uses the table's incoming constraints, so a cell's reported width
            // never exceeds the table's maximum width.
            val tempPlaceables = tempMeasurables.map { it.measure(constraints) }
            tempPlaceables.forEachIndexed { index, placeable ->
                val (row, column) = cellPosition(index, fullColumnNum)
                val currentWidth = columnWidthList[column].toFloat()
                var width = placeable.width.toFloat()
                if (width < minCellWidthPx) {
                    width = minCellWidthPx
                }
                // The width is raised to the minimum, then the column keeps the largest seen,
                // capped at the maximum; with min 60 and max 200 px, cells of 40, 150 and 250 px
                // give 60, then 150, then 200.
                columnWidthList[column] = min(max(currentWidth, width), maxCellWidthPx).toInt()
                // Every row height is the minimum cell height, whatever the content measured.
                rowHeightList[row] = cellHeightPx.toInt()
            }

            val cellPlaceables = cellMeasurables.mapIndexed { index, measurable ->
                val (row, column) = cellPosition(index, fullColumnNum)
                // Fixed constraints give every cell in a column the same width and every row the
                // same height, which keeps the grid aligned.
                measurable.measure(Constraints.fixed(columnWidthList[column], rowHeightList[row]))
            }

            val overlayX = overlayMeasurables.firstOrNull { it.layoutId == "overlay_x" }
            val overlayY = overlayMeasurables.firstOrNull { it.layoutId == "overlay_y" }
            val lineX = overlayMeasurables.firstOrNull { it.layoutId == "line_x" }
            val lineX2 = overlayMeasurables.firstOrNull { it.layoutId == "line_x2" }
            val lineY = overlayMeasurables.firstOrNull { it.layoutId == "line_y" }
            val lineY2 = overlayMeasurables.firstOrNull { it.layoutId == "line_y2" }

            val dividerPx = dividerWidthPx.toInt()

            val fixedRowCount = properties.fixedRow
            val fixedRowsSpacing = fixedRowCount * dividerPx
            var fixedRowsHeight = fixedRowsSpacing + rowHeightList.take(fixedRowCount).sum()
            // Clamped because fixed constraints larger than the layout bounds cannot be placed
            // inside it.
            if (fixedRowsHeight > constraints.maxHeight) {
                fixedRowsHeight = constraints.maxHeight
            }
            // A full-width band over the pinned rows.
            val overlayXPlaceable = overlayX?.measure(Constraints.fixed(constraints.maxWidth, fixedRowsHeight))

            val fixedColumnCount = properties.fixedColumn
            val fixedColumnsSpacing = fixedColumnCount * dividerPx
            var fixedColumnsWidth = columnWidthList.take(fixedColumnCount).sum() + fixedColumnsSpacing
            if (fixedColumnsWidth > constraints.maxWidth) {
                fixedColumnsWidth = constraints.maxWidth
            }
            // A full-height band over the pinned columns.
            val overlayYPlaceable = overlayY?.measure(Constraints.fixed(fixedColumnsWidth, constraints.maxHeight))

            // Not clamped to maxWidth, unlike fixedColumnsWidth; it is the right edge of the
            // pinned corner.
            val lineXWidth = columnWidthList.take(fixedColumnCount).sum() + fixedColumnsSpacing
            val lineXPlaceable = lineX?.measure(Constraints.fixed(lineXWidth, dividerPx))
            val lineX2Placeable = lineX2?.measure(Constraints.fixed(lineXWidth, dividerPx))

            // The bottom edge of the pinned corner, also used as the y of lineX2.
            val lineYHeight = rowHeightList.take(fixedRowCount).sum() + fixedRowsSpacing
            val lineYPlaceable = lineY?.measure(Constraints.fixed(dividerPx, lineYHeight))
            val lineY2Placeable = lineY2?.measure(Constraints.fixed(dividerPx, lineYHeight))

            // The layout takes the whole box; children outside it are clipped or hidden by the
            // overlays.
            layout(constraints.maxWidth, constraints.maxHeight) {
                // Offsets are truncated to whole pixels for placement.
                val offsetX = scrollOffsetX.floatValue.toInt()
                val offsetY = scrollOffsetY.floatValue.toInt()
                // For column 2 with widths 100 and 120 before it, 2 px gaps and offsetX 30, x =
                // 220 + 4 - 30 = 194; a pinned column ignores the offset.
                cellPlaceables.forEachIndexed { index, placeable ->
                    val (row, column) = cellPosition(index, fullColumnNum)
                    val fixedColumn = column < fixedColumnCount
                    val fixedRow = row < fixedRowCount
                    val x = columnWidthList.take(column).sum() + column * dividerPx -
                        (if (fixedColumn) 0 else offsetX)
                    val y = rowHeightList.take(row).sum() + row * dividerPx -
                        (if (fixedRow) 0 else offsetY)
                    // Fixed cells are drawn above the scrolled cells and the overlays
                    val zIndex = when {
                        // Pinned-row cells still move sideways and pinned-column cells still move
                        // vertically, so both slide under the corner cells, which get the highest
                        // cell z.
                        fixedColumn && fixedRow -> 3f
                        fixedColumn || fixedRow -> 2f
                        else -> 0f
                    }
                    placeable.place(x, y, zIndex)
                }
                // At z 1 the overlays cover scrolled cells (z 0) that enter the pinned band but
                // stay beneath the pinned cells (z 2 and 3).
                overlayXPlaceable?.place(0, 0, 1f)
                overlayYPlaceable?.place(0, 0, 1f)
                // Lines at z 4 draw over everything; with one pinned row and column of 40 and 100
                // px plus 2 px gaps, they outline a corner 102 px wide and 42 px tall.
                lineXPlaceable?.place(0, 0, 4f)
                lineX2Placeable?.place(0, lineYHeight, 4f)
                lineYPlaceable?.place(0, 0, 4f)
                lineY2Placeable?.place(lineXWidth, 0, 4f)
            }
        }
    }
}

// Row and column of the index-th cell, the header row first (as TableLayoutUtils.divideWithRemainder).
private fun cellPosition(index: Int, columnCount: Int) = Pair(index / columnCount, index % columnCount)

// The cells emitted by CellContentLambda: one header cell per column, then one cell per row and column.
@Composable
private fun TableCells(tableData: ScrollableTableData, colors: TableDefaults.TableColors, style: TableDefaults.TableStyle, onCellClick: ((Int, TableRow) -> Unit)?) {
    // One header cell per column comes first, so the header is row 0 of the index arithmetic in
    // cellPosition.
    tableData.columns.forEach { column ->
        TableHeaderCell(text = column.title, borderColor = Color(colors.headerContent.toULong()), backgroundColor = Color(colors.headerContainer.toULong()), shape = style.cellShape)
    }
    // Each data row emits exactly one cell per column in column order, so index / columnCount
    // recovers the row; with no columns nothing is emitted and cellPosition is never called with
    // zero.
    tableData.rows.forEachIndexed { rowIndex, row ->
        tableData.columns.forEach { column ->
            when (val cell = row.cells[column.key]) {
                is TableCell.TextCell -> TableTextCell(text = cell.text, borderColor = Color(colors.cellContent.toULong()), backgroundColor = Color(colors.cellContainer.toULong()), shape = style.cellShape)
                TableCell.EmptyCell -> TableEmptyCell(borderColor = Color(colors.cellContent.toULong()), backgroundColor = Color(colors.cellContainer.toULong()), shape = style.cellShape)
                is TableCell.ImageCell -> TableImageCell(imageUrl = cell.url, borderColor = Color(colors.cellContent.toULong()), backgroundColor = Color(colors.cellContainer.toULong()), shape = style.cellShape)
                is TableCell.ClickableCell -> TableClickableCell(text = cell.text, borderColor = appColors.current.accentColor, backgroundColor = Color(colors.cellContainer.toULong()), shape = style.cellShape, onClick = CellClickLambda(onCellClick, rowIndex, row))
                // A key missing from the row's cells still yields an empty cell, keeping one cell
                // per column so the layout indices stay aligned.
                null -> TableEmptyCell(borderColor = Color(colors.cellContent.toULong()), backgroundColor = Color(colors.cellContainer.toULong()), shape = style.cellShape)
            }
        }
    }
}

// The overlay and divider cells emitted by OverlayContentLambda, all in the table container colour.
@Composable
private fun TableOverlays(colors: TableDefaults.TableColors) {
    // The layout looks these up by layoutId, so each OverlayCell child must carry the id it
    // receives; the order of the list does not matter.
    listOf("overlay_x", "overlay_y", "line_x", "line_x2", "line_y", "line_y2").forEach { OverlayCell(it, Color(colors.tableContainer.toULong())) }
}
