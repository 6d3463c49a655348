/*
 * Draws a grid of header and body cells in a fixed-height box that pans in both directions. Drag
 * deltas from two scrollable states pass through the offset updaters into two offset states. Each
 * offset is clamped by a derived maximum, which is the full grid size minus the box's measured
 * size. The offsets and pixel metrics go to the measure policy, which positions the children in
 * the order the content block emits them: headers, then body cells row by row, then four overlays.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.times
import com.next.base.ui.compose.appColors

/**
 * onCellClick reaches only ClickableCell entries, because no other cell kind is given a click
 * action here.
 */
@Composable
internal fun ScrollableTableFixedSize(
    modifier: Modifier = Modifier,
    table: ScrollableTableData,
    properties: TableDefaults.TableStyle = TableDefaults.style(),
    colors: TableDefaults.TableColors = TableDefaults.colors(),
    cellConfig: TableDefaults.TableProperties = TableDefaults.TableProperties(5, 1, true, true, 1),
    onCellClick: ((Int, TableRow) -> Unit)? = null,
) {
    val density = LocalDensity.current
    // Both start at zero, and while a viewport dimension is zero the matching maximum equals the
    // whole grid extent.
    val viewportWidth = remember { mutableFloatStateOf(0f) }
    val viewportHeight = remember { mutableFloatStateOf(0f) }
    // Cell size and spacing are converted to pixels so that the scroll limits and the measure
    // policy use the same unit as the offsets.
    val itemWidth = with(density) { properties.cellWidth.toPx() }
    val itemHeight = with(density) { properties.cellHeight.toPx() }
    val itemSpacing = with(density) { properties.cellSpacing.toPx() }
    val columns = table.columns
    val columnCount = columns.size
    val rows = table.rows
    // One extra row for the header
    val rowCount = rows.size + 1
    // Current pan offsets in pixels; the updaters change them and keep them between zero and the
    // matching maximum.
    val scrollOffsetX = remember { mutableFloatStateOf(0f) }
    val scrollOffsetY = remember { mutableFloatStateOf(0f) }

    // The keys rebuild the lambda when the grid dimensions change, and the viewport width is read
    // inside derivedStateOf, so a resize recomputes the limit. For example, 6 columns of 120px
    // with 8px spacing in a 500px viewport give 720 + 40 - 500 = 260.
    val maxScrollX = remember(columnCount, itemWidth, itemSpacing) {
        derivedStateOf(ScrollableTableMaxScrollX(columnCount, itemWidth, itemSpacing, viewportWidth))
    }
    // rowCount includes the header, so 4 data rows of 40px with 4px spacing in a 150px box give
    // 200 + 16 - 150 = 66.
    val maxScrollY = remember(rowCount, itemHeight, itemSpacing) {
        derivedStateOf(ScrollableTableMaxScrollY(rowCount, itemHeight, itemSpacing, viewportHeight))
    }

    // Each updater is remembered against its two states, so rememberScrollableState keeps one
    // consumer for as long as those states stay the same.
    val scrollXState = rememberScrollableState(
        remember(scrollOffsetX, maxScrollX) { ScrollXOffsetUpdater(scrollOffsetX, maxScrollX) }
    )
    val scrollYState = rememberScrollableState(
        remember(scrollOffsetY, maxScrollY) { ScrollYOffsetUpdater(scrollOffsetY, maxScrollY) }
    )

    val horizontalFreeze = remember {
        cellConfig.fixedColumn > 1 || cellConfig.fixedRow > 1
    }
    val isScrollableHorizontal = remember(columnCount) {
        true
    }
    // Vertical dragging is enabled only when the rows, header included, outnumber the visible
    // count; horizontal dragging is enabled unconditionally.
    val isScrollableVertical = remember(rowCount) {
        rowCount > cellConfig.visibleItems
    }

    // Height shows at most the visible rows; the rest is reached by scrolling
    val modifierWithScroll = modifier
        .fillMaxWidth()
        .height(
            (if (isScrollableVertical) cellConfig.visibleItems else rowCount) *
                (properties.cellSpacing + properties.cellHeight)
        )
        .scrollable(scrollXState, Orientation.Horizontal, isScrollableHorizontal)
        .scrollable(scrollYState, Orientation.Vertical, isScrollableVertical)
        .onSizeChanged(
            remember(viewportWidth, viewportHeight) {
                // This callback receives the same viewport states that both maximum lambdas read,
                // so the box's measured size sets the scroll limits.
                ScrollableTableSizeUpdater(viewportWidth, viewportHeight)
            }
        )
        .background(colors.tableContainer)
        .clipToBounds()

    // Clipping at the end of the modifier chain keeps cells shifted by the offsets from drawing
    // outside the box.
    Box(modifier = modifierWithScroll) {
        // The policy receives the children in emission order: columnCount header cells, then one
        // child per matched column in each row, then the four overlays.
        Layout(
            content = {
                columns.forEach { column ->
                    TableHeaderCell(
                        text = column.title.takeUnless { it.isNullOrBlank() } ?: "-",
                        backgroundColor = colors.headerContainer,
                        textColor = colors.headerContent,
                        padding = properties.cellPadding,
                        modifier = Modifier.size(properties.cellWidth, properties.cellHeight)
                    )
                }
                rows.forEachIndexed { rowIndex, row ->
                    columns.forEach { column ->
                        when (val cell = row.cells[column.key]) {
                            TableCell.EmptyCell -> {
                                TableEmptyCell(
                                    backgroundColor = colors.cellContainer,
                                    borderColor = colors.cellContent,
                                    padding = properties.cellPadding,
                                    modifier = Modifier.size(properties.cellWidth, properties.cellHeight)
                                )
                            }

                            is TableCell.ImageCell -> {
                                TableImageCell(
                                    imageUrl = cell.url,
                                    iconTint = colors.cellContent,
                                    backgroundColor = colors.cellContainer,
                                    padding = properties.cellPadding,
                                    modifier = Modifier.size(properties.cellWidth, properties.cellHeight)
                                )
                            }

                            is TableCell.TextCell -> {
                                // Null or blank text is shown as a dash, the same rule the header
                                // titles use.
                                TableTextCell(
                                    text = cell.text.takeUnless { it.isNullOrBlank() } ?: "-",
                                    backgroundColor = colors.cellContainer,
                                    textColor = colors.cellContent,
                                    padding = properties.cellPadding,
                                    modifier = Modifier.size(properties.cellWidth, properties.cellHeight)
                                )
                            }

                            is TableCell.ClickableCell -> {
                                // Clickable cells use the app's primary colour and get no size
                                // modifier; the action binds this row's index and the row itself
                                // to onCellClick, which may be null.
                                TableClickableCell(
                                    text = cell.text,
                                    textColor = appColors.current.primary,
                                    backgroundColor = colors.cellContainer,
                                    padding = properties.cellPadding,
                                    onClick = ScrollableTableClickAction(
                                        action = onCellClick,
                                        rowIndex = rowIndex,
                                        row = row
                                    )
                                )
                            }

                            // A column key that is missing from the row's map emits no child, so
                            // that row contributes fewer children.
                            null -> {}
                        }
                    }
                }
                // Layout ids picked up by the measure policy
                TableOverlayCell(
                    id = "overlay_x",
                    color = colors.tableContainer
                )
                TableOverlayCell(
                    id = "overlay_y",
                    color = colors.tableContainer
                )
                TableOverlayCell(
                    id = "line_x",
                    color = colors.tableContainer
                )
                TableOverlayCell(
                    id = "line_y",
                    color = colors.tableContainer
                )
            },
            measurePolicy = ScrollableTableMeasurePolicy(
                cellConfig,
                itemHeight,
                itemSpacing,
                itemWidth,
                columnCount,
                scrollOffsetX,
                scrollOffsetY
            )
        )
    }
}
