/*
 * Turns a StatsTable into ScrollableTableData. Each schema column gets a cell type, and each raw
 * row becomes a map of cells keyed by column key: the schema columns come first, then any keys the
 * row has that the schema lacks. An empty row list gives two blank rows, so the table still shows
 * its header and body.
 */
package com.next.feature.anchor.agency.components.table

import app.data.response.StatsTable

fun buildTable(
    statsTable: StatsTable
): ScrollableTableData {
    // The cell type is the first TableCellType whose value equals the column's type string. An
    // unmatched or unknown type, such as "x", falls back to Text.
    val columns = statsTable.columns.map { column ->
        TableColumn(
            key = column.key,
            title = column.title,
            type = TableCellType.values().firstOrNull { it.value == column.type } ?: TableCellType.Text
        )
    }

    val rows = if (statsTable.rows.isNotEmpty()) {
        statsTable.rows.map { rawRow ->
            TableRow(
                cells = buildMap {
                    columns.forEach { column ->
                        put(
                            column.key,
                            when (column.type) {
                                TableCellType.Text -> {
                                    val text = rawRow[column.key]
                                    if (text != null) TableCell.TextCell(text) else TableCell.EmptyCell
                                }

                                TableCellType.Image -> {
                                    val url = rawRow[column.key]
                                    if (url != null) TableCell.ImageCell(url) else TableCell.EmptyCell
                                }

                                else -> {
                                    // Any type other than Text or Image renders the fixed label
                                    // "Detail" whenever the key is present, whatever the raw value
                                    // holds.
                                    val value = rawRow[column.key]
                                    if (value != null) TableCell.ClickableCell("Detail") else TableCell.EmptyCell
                                }
                            }
                        )
                    }

                    // Extra keys not in schema
                    val schemaKeys = columns.map { it.key }.toSet()
                    // Keys not in the schema are added after the schema columns as plain text.
                    // buildMap keeps insertion order, so they come last.
                    rawRow.forEach { (key, value) ->
                        if (key !in schemaKeys) put(key, TableCell.TextCell(value))
                    }
                }
            )
        }
    } else {
        (1..2).map {
            // Each placeholder row maps every column key to EmptyCell.
            TableRow(
                cells = columns.associateBy({ it.key }, { TableCell.EmptyCell })
            )
        }
    }

    return ScrollableTableData(
        columns = columns,
        rows = rows
    )
}
