/*
 * Builds sample data of ten text columns and ten rows and renders it with ScrollableTable inside a
 * padded, coloured box.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.aZi
import androidx.compose.ui.unit.dp

@Composable
private fun TablePreview() {
    Box(
        modifier = Modifier
            .background(aZi.rg)
            .padding(12.dp)
    ) {
        // The columns are keyed column1 to column10 and every one is typed as text.
        ScrollableTable(
            table = ScrollableTableData(
                columns = (1..10).map {
                    TableColumn(
                        key = "column$it",
                        title = "Column $it",
                        type = TableCellType.Text
                    )
                },
                rows = (1..10).map {
                    // Every row builds the same map, whose keys match the column keys, so each
                    // lookup finds a text cell and every row reads Cell 1 to Cell 10 across.
                    TableRow(
                        cells = buildMap {
                            (1..10).forEach { index ->
                                put("column$index", TableCell.TextCell(text = "Cell $index"))
                            }
                        }
                    )
                }
            )
        )
    }
}
