/*
 * Holds one table row, mapping string keys to its cells.
 */
package com.next.feature.anchor.agency.components.table

data class TableRow(
    val cells: Map<String, TableCell>
)
