/*
 * Message callback that accepts a matched card and ignores it.
 */
package com.next.feature.live.call.ui.floatwindow

import com.next.data.model.mainpage.MatchedCard

internal object OnMessageNoOp : Function1<MatchedCard, Unit> {
    override fun invoke(card: MatchedCard) {

    }
}
