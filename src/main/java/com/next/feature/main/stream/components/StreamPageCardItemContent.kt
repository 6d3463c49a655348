/*
 * Renders the card at each pager page index. The click action is a StreamPageCardSelectAction kept
 * in the composer's remembered slot and rebuilt only when onSelect or selectedCardState compares
 * as changed.
 */
package com.next.feature.main.stream.components

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.next.data.model.mainpage.MatchedCard

class StreamPageCardItemContent (
    val cards: List<MatchedCard>,
    val onSelect: Function1<Long, Unit>,
    val selectedCardState: State<MatchedCard>,
    changedBits: Int
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(p1: PagerScope, p2: Int, p3: Composer, p4: Int) {
        val page = p2
        val composer = p3
        val card = cards[page]
        composer.startReplaceableGroup(511388516)
        val onSelectChanged = composer.changed(onSelect)
        val cardState = selectedCardState
        val invalid = onSelectChanged or composer.changed(cardState)
        var action = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered in this slot yet, as on first
        // composition.
        if (invalid || action == Composer.Empty) {
            action = StreamPageCardSelectAction(cardState, onSelect)
            composer.updateRememberedValue(action)
        }
        composer.endReplaceableGroup()
        // The click reports the uid of selectedCardState's current value at click time, not
        // necessarily the uid of this page's card.
        StreamCard(null, card, action as Function0<Unit>, composer, 64, 1)
    }
}
