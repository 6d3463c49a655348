/*
 * Bundles the column definitions and row list that make up one table.
 */
package com.next.feature.anchor.agency.components.table

data class ScrollableTableData(
    val columns: List<TableColumn>,
    val rows: List<TableRow>
)
