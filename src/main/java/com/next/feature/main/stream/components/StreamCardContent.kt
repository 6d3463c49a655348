/*
 * Replays a StreamCard call from stored arguments when invoked as a composable lambda. changedBits
 * gets bit 1 forced and goes through updateChangedFlags, while defaultBits reaches StreamCard
 * unchanged.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.next.data.model.mainpage.MatchedCard

class StreamCardContent (
            val modifier: Modifier,
            val card: MatchedCard,
            val onClick: Function0<Unit>,
            val changedBits: Int,
            val defaultBits: Int,
       ) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = updateChangedFlags(changedBits or 1)
        StreamCard(modifier, card, onClick, composer, changed, defaultBits)
    }
}
