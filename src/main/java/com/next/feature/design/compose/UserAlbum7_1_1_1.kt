/*
 * Draws the content of an empty album slot in selection mode as an AddBtn in the captured color. A
 * click on it forwards to onDelete through a single remembered wrapper that persists across
 * recompositions.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Gx_2
import androidx.compose.runtime.Composer

internal class UserAlbum7_1_1_1(private val changed: Int, private val color: Long, private val onDelete: (() -> Unit)?) : (Gx_2, Composer, Int) -> Unit {
    override fun invoke(p1: Gx_2, p2: Composer, p3: Int) {
        val dirty = p3
        // Skips when (p3 and 0x51) equals 16: for p3 = 18 the masked value is 16, so a skipping
        // composer reuses the prior output, while p3 = 17 forces a redraw.
        if (dirty and 0x51 == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Remembers the click wrapper, recreated only when the callback changes.
            p2.startReplaceableGroup(1157296644)
            val invalid = p2.changed(onDelete)
            var remembered = p2.rememberedValue()
            // Composer.Empty means nothing was remembered yet, as on first composition.
            if (invalid || remembered === Composer.Empty) {
                remembered = UserAlbum7_1_1_1_1_1(onDelete)
                p2.updateRememberedValue(remembered)
            }
            p2.endReplaceableGroup()
            // Flag example: changed = 0x30000 shifted right by 15 is 6, and masking with 0xe keeps
            // 6.
            com.next.feature.design.compose.AddBtn(color, false, remembered as () -> Unit, p2, changed shr 15 and 0xe, 2)
        }
    }
}
