/*
 * Builds the composable body of a table from ScrollableTableData: one header cell per column in
 * column order, then, for every row, one cell per column picked by the type of
 * row.cells[column.key]. Text, empty and image cells use the palette's cell colors. Clickable
 * cells use the accent color from appColors and a TempCellClickLambda holding the row index and
 * row. Every cell gets tableStyle.cellSize. With 4 columns and 3 rows where one value is null, 4
 * headers and 11 body cells are emitted.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.runtime.Composer
import com.next.base.ui.compose.appColors
import com.next.feature.anchor.agency.components.table.TableConfig.TableColors
import com.next.feature.anchor.agency.components.table.TableConfig.TableStyle

/**
 * Emits one header cell per column, then one cell per row and column.
 */
internal class TempCellContentLambda(private val tableData: ScrollableTableData, private val headerPalette: TableColors, private val tableStyle: TableStyle, private val onCellClick: ((Int, TableRow) -> Unit)?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing is re-emitted when the composer is skipping and the change flags, masked with
        // 0xb, equal 2; skipToGroupEnd keeps the earlier output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The header loop is wrapped in a single replaceable group, so its cells stay grouped
        // apart from the body.
        composer.startReplaceableGroup(-792511099)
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
                // EmptyCell is matched by equality and the other types with is. Every branch uses
                // a distinct group key, so switching a cell's type replaces its content.
                when (cell) {
                    is TableCell.TextCell -> {
                        composer.startReplaceableGroup(2050311112)
                        TableTextCell(
                            text = cell.text,
                            contentColor = headerPalette.cellContentColor,
                            containerColor = headerPalette.cellContainerColor,
                            cellSize = tableStyle.cellSize
                        )
                        composer.endReplaceableGroup()
                    }
                    TableCell.EmptyCell -> {
                        composer.startReplaceableGroup(2050310306)
                        TableEmptyCell(
                            contentColor = headerPalette.cellContentColor,
                            containerColor = headerPalette.cellContainerColor,
                            cellSize = tableStyle.cellSize
                        )
                        composer.endReplaceableGroup()
                    }
                    is TableCell.ImageCell -> {
                        composer.startReplaceableGroup(2050310683)
                        TableImageCell(
                            imageUrl = cell.url,
                            contentColor = headerPalette.cellContentColor,
                            containerColor = headerPalette.cellContainerColor,
                            cellSize = tableStyle.cellSize
                        )
                        composer.endReplaceableGroup()
                    }
                    is TableCell.ClickableCell -> {
                        composer.startReplaceableGroup(2050311546)
                        // rowIndex comes from forEachIndexed over tableData.rows, so it counts
                        // body rows from 0 and leaves out the header.
                        TableClickableCell(
                            text = cell.text,
                            contentColor = appColors.current.accentColor,
                            containerColor = headerPalette.cellContainerColor,
                            cellSize = tableStyle.cellSize,
                            onClick = TempCellClickLambda(onCellClick, rowIndex, row)
                        )
                        composer.endReplaceableGroup()
                    }
                    null -> {
                        // Null and other unmatched values produce an empty group and no cell, so
                        // the body emits one cell fewer for that position.
                        composer.startReplaceableGroup(2050312132)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(2050312162)
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
    }
}
