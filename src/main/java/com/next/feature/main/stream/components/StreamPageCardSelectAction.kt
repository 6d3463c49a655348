/*
 * Reads the state's current card when clicked and passes its uid to onSelect, so later state
 * changes are seen.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.State
import com.next.data.model.mainpage.MatchedCard

class StreamPageCardSelectAction (val cardState: State<MatchedCard>, val onSelect: Function1<Long, Unit>) : Function0<Unit> {
    override fun invoke() {
         onSelect(cardState.value.uid)
    }
}
