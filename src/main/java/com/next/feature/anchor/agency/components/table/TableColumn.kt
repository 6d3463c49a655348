/*
 * Describes a table column by key, title and the TableCellType of its cells.
 */
package com.next.feature.anchor.agency.components.table

data class TableColumn(
    val key: String,
    val title: String,
    val type: TableCellType
)
