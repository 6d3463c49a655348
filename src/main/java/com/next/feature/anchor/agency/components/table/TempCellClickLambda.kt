package com.next.feature.anchor.agency.components.table

/**
 * Forwards a click on a cell to the row click callback.
 */
internal class TempCellClickLambda(private val onCellClick: ((Int, TableRow) -> Unit)?, private val rowIndex: Int, private val row: TableRow) : () -> Unit {
    override fun invoke() {
        // A null callback makes the click a no-op. rowIndex is zero-based.
        onCellClick?.invoke(rowIndex, row)
    }
}
