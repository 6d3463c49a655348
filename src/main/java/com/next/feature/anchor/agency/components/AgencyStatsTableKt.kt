/*
 * Shows a StatsTable as a themed, scrollable table inside a loading-state wrapper. buildTable
 * turns the response into columns and rows; with withAction set, that result is copied and given a
 * trailing clickable column with a "Detail" cell on each row. Theme colors are passed as packed
 * Long values, with the brand color mixed at 0.15, and onCellClick goes straight to
 * ScrollableTable.
 */
package com.next.feature.anchor.agency.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.feature.anchor.agency.components.table.ScrollableTable
import com.next.feature.anchor.agency.components.table.TableCellType
import com.next.feature.anchor.agency.components.table.ScrollableTableData
import com.next.feature.anchor.agency.components.table.TableDefaults
import com.next.feature.anchor.agency.components.table.TableRow
import com.next.feature.anchor.agency.components.table.buildTable
import com.next.feature.anchor.agency.components.table.TableColumn
import com.next.feature.anchor.agency.components.table.TableCell
import com.next.feature.design.compose.ContentWithLoadingState
import app.support.ColorMixer
import app.data.response.StatsTable

@Composable
fun AgencyStatsTable(
    table: StatsTable,
    loading: Boolean,
    modifier: Modifier = Modifier,
    withAction: Boolean = false,
    onCellClick: ((columnId: Int, row: TableRow) -> Unit)? = null
) {
    // ContentWithLoadingState receives table.rows and the loading flag and decides what is shown;
    // the table is built only inside its content lambda.
    ContentWithLoadingState(
        dataList = table.rows,
        loading = loading
    ) {
        val tableData = if (withAction) {
            // Appends a clickable "action" column with a detail cell on every row
            val rawData = buildTable(table)
            // The columns are copied before the new one is added, so buildTable's result stays as
            // built; three stats columns become four, with the action column last.
            val mutableColumn = rawData.columns.toMutableList()
            mutableColumn.add(
                TableColumn(
                    key = "action",
                    title = "View Detail",
                    type = TableCellType.Clickable
                )
            )

            val mutableRows = rawData.rows.map { row ->
                val clickableCell = TableCell.ClickableCell(
                    text = "Detail"
                )
                // Each row's cell map is copied and the detail cell is stored under the same
                // "action" key as the new column; a row that already had an "action" cell has it
                // replaced.
                val cells = row.cells.toMutableMap()
                cells["action"] = clickableCell
                TableRow(cells = cells)
            }

            ScrollableTableData(mutableColumn, mutableRows)
        } else {
            buildTable(table)
        }

        // Columns are 65dp to 100dp wide with a 4dp gap (cellPadding); rows keep the default 56dp height.
        ScrollableTable(
            modifier = modifier,
            tableData = tableData,
            style = TableDefaults.defaultTableStyle(
                65f,
                100f,
                4f, 106
            ),
            colors = TableDefaults.defaultTableColors(
                LocalAppColors.current.background.value.toLong(),
                LocalAppColors.current.onSurface.value.toLong(),
                ColorMixer.mixColor(LocalAppColors.current.brand.value.toLong(), 0.15f),
                LocalAppColors.current.primary.value.toLong(),
                LocalAppColors.current.outline.value.toLong(), 1
            ),
            properties = TableDefaults.TableProperties(8, 1, true, true, 1),
            onCellClick = onCellClick,
        )
    }
}
