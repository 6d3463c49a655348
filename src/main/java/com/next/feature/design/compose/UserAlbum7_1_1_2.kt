/*
 * Draws the content of a filled album slot as a PhotoItem for the captured item, with the selected
 * and enabled flags. Its click is routed to onItemClick together with the slot index.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Gx_2
import androidx.compose.runtime.Composer

internal class UserAlbum7_1_1_2(private val item: com.next.feature.design.compose.PhotoInfo, private val selected: Boolean, private val enabled: Boolean, private val changed: Int, private val onItemClick: ((com.next.feature.design.compose.PhotoInfo, Int) -> Unit)?, private val index: Int) : (Gx_2, Composer, Int) -> Unit {
    override fun invoke(p1: Gx_2, p2: Composer, p3: Int) {
        val dirty = p3
        if (dirty and 0x51 == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // A new click wrapper is built on every recomposition of this lambda rather than being
            // remembered.
            val onClick = UserAlbum7_1_1_2_1(onItemClick, item, index)
            // Flag example: changed = 0x1C00 shifted right by 6 is 0x70, so the result is 0x70 or
            // 8 or 0, which is 0x78.
            com.next.feature.design.compose.PhotoItem(item, selected, enabled, false, false, onClick, p2, (changed shr 6 and 0x70) or 8 or (changed shr 6 and 0x380), 24)
        }
    }
}
