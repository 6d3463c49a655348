/*
 * Composable content that emits six TableOverlayCell calls in a fixed order, each with its own
 * name and the palette's tableContainer color.
 */
package com.next.feature.anchor.agency.components.table

import androidx.compose.runtime.Composer
import com.next.feature.anchor.agency.components.table.TableConfig.TableColors

/**
 * Emits the overlay and divider line cells of the table.
 */
internal class OverlayContentLambda(private val headerPalette: TableColors) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips emission and keeps the previous output when the masked change flags equal 2 and
        // the composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        TableOverlayCell("overlay_x", headerPalette.tableContainer)
        TableOverlayCell("overlay_y", headerPalette.tableContainer)
        TableOverlayCell("line_x", headerPalette.tableContainer)
        TableOverlayCell("line_x2", headerPalette.tableContainer)
        TableOverlayCell("line_y", headerPalette.tableContainer)
        TableOverlayCell("line_y2", headerPalette.tableContainer)
    }
}
