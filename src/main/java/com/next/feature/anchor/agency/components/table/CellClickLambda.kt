package com.next.feature.anchor.agency.components.table

/**
 * Forwards a click on a cell to the row click callback.
 */
internal class CellClickLambda(private val onCellClick: ((Int, TableRow) -> Unit)?, private val rowIndex: Int, private val row: TableRow) : () -> Unit {
    override fun invoke() {
        // Does nothing when no callback was given. rowIndex is the zero-based row position.
        onCellClick?.invoke(rowIndex, row)
    }
}
