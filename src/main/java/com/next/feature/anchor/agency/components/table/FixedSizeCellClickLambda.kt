package com.next.feature.anchor.agency.components.table

/** Forwards a click on a cell of the fixed-size table to the row click callback. */
internal class FixedSizeCellClickLambda(private val onClick: ((Int, TableRow) -> Unit)?, private val rowIndex: Int, private val row: TableRow) : () -> Unit {
    override fun invoke() {
        // Nothing happens when no callback was supplied.
        onClick?.invoke(rowIndex, row)
    }
}
