/*
 * Restart entry for DeleteBtn: it re-invokes DeleteBtn with the captured onDelete and the saved
 * flags with bit 1 set, ignoring its int argument.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DeleteBtn2(private val changed: Int, private val onDelete: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        com.next.feature.design.compose.DeleteBtn(onDelete, p1, updateChangedFlags(changed or 1))
    }
}
