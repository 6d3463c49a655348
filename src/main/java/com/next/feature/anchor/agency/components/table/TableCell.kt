/*
 * The cell variants a table row can hold, one for each way a column is rendered.
 */
package com.next.feature.anchor.agency.components.table

sealed class TableCell {
    object EmptyCell : TableCell()
    data class TextCell(val text: String) : TableCell()
    data class ClickableCell(val text: String) : TableCell()
    data class ImageCell(val url: String) : TableCell()
}
