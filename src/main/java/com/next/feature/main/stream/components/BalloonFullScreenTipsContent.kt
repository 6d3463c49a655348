/*
 * Stores the arguments of a BalloonFullScreenTips call and replays it when invoked, passing the
 * stored changed bits through updateChangedFlags with bit 1 set.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BalloonFullScreenTipsContent (
    val changedBits: Int,
    val onAction: Function0<Unit>,
        ) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = updateChangedFlags(changedBits or 1)
        BalloonFullScreenTips(onAction, composer, changed)
    }

}
