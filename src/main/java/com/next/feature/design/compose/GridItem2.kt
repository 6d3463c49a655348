/*
 * Restart entry for GridItem: it re-invokes GridItem with the captured color and content lambda,
 * passing changed with bit 1 set through updateChangedFlags; p2 is not read.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Gx_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class GridItem2(private val color: Long, private val content: (Gx_2, Composer, Int) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        com.next.feature.design.compose.GridItem(color, content, p1, updateChangedFlags(changed or 1))
    }
}
