/*
 * Composable content for a scrollable table. It emits the header row first, then walks the rows
 * and, inside each row, the columns in the order of tableData.columns, choosing a cell composable
 * by the type of the value found under the column's key. All cells share the palette and
 * tableStyle.cellSize, but clickable cells take the accent color from appColors and get a
 * CellClickLambda bound to their row. For 3 columns and 2 fully filled rows, the emitted order is
 * 3 header cells followed by 6 body cells.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.runtime.Composer
import com.next.base.ui.compose.appColors
import com.next.feature.anchor.agency.components.table.TableConfig.TableColors
import com.next.feature.anchor.agency.components.table.TableConfig.TableStyle

/**
 * Emits one header cell per column, then one cell per row and column.
 */
internal class CellContentLambda(private val tableData: ScrollableTableData, private val headerPalette: TableColors, private val tableStyle: TableStyle, private val onCellClick: ((Int, TableRow) -> Unit)?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller's masked change flags equal 2 and the composer is skipping, the previous
        // content is kept and nothing is emitted again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // All header cells sit in one replaceable group, separate from the per-cell groups of the
        // body.
        composer.startReplaceableGroup(-792508450)
        tableData.columns.forEach { column ->
            TableHeaderCell(
                text = column.title,
                contentColor = headerPalette.headerContentColor,
                containerColor = headerPalette.headerContainerColor,
                cellSize = tableStyle.cellSize
            )
        }
        composer.endReplaceableGroup()
        tableData.rows.forEachIndexed { rowIndex, row ->
            tableData.columns.forEach { column ->
                val cell = row.cells[column.key]
                // Each branch opens its own keyed group, so a cell whose type changes between
                // compositions gets fresh content instead of reusing another branch's.
                when (cell) {
                    is TableCell.TextCell -> {
                        composer.startReplaceableGroup(2050313761)
                        TableTextCell(
                            text = cell.text,
                            contentColor = headerPalette.cellContentColor,
                            containerColor = headerPalette.cellContainerColor,
                            cellSize = tableStyle.cellSize
                        )
                        composer.endReplaceableGroup()
                    }
                    TableCell.EmptyCell -> {
                        composer.startReplaceableGroup(2050312955)
                        TableEmptyCell(
                            contentColor = headerPalette.cellContentColor,
                            containerColor = headerPalette.cellContainerColor,
                            cellSize = tableStyle.cellSize
                        )
                        composer.endReplaceableGroup()
                    }
                    is TableCell.ImageCell -> {
                        composer.startReplaceableGroup(2050313332)
                        TableImageCell(
                            imageUrl = cell.url,
                            contentColor = headerPalette.cellContentColor,
                            containerColor = headerPalette.cellContainerColor,
                            cellSize = tableStyle.cellSize
                        )
                        composer.endReplaceableGroup()
                    }
                    is TableCell.ClickableCell -> {
                        composer.startReplaceableGroup(2050314195)
                        // Only this branch reads onCellClick; if it is null, the click lambda does
                        // nothing.
                        TableClickableCell(
                            text = cell.text,
                            contentColor = appColors.current.accentColor,
                            containerColor = headerPalette.cellContainerColor,
                            cellSize = tableStyle.cellSize,
                            onClick = CellClickLambda(onCellClick, rowIndex, row)
                        )
                        composer.endReplaceableGroup()
                    }
                    null -> {
                        // A null value still opens and closes a group but emits no cell.
                        composer.startReplaceableGroup(2050314781)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(2050314811)
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
    }
}
