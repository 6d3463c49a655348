/*
 * Wraps a BalloonDialogTips call as a composable lambda; invoking it replays the stored text and
 * action, with bit 1 forced on the stored changed bits.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BalloonDialogTipsContent (
    val text: String,
    val onAction: Function0<Unit>,
    val changedBits: Int,
        ) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = updateChangedFlags(changedBits or 1)
        BalloonDialogTips(text, onAction, composer, changed)
    }

}
