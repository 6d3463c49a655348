/*
 * Click callback that passes the uid of the card currently held in matchedCard to onSelected,
 * reading it at click time.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.ei5
import com.next.data.model.mainpage.MatchedCard

internal class SelectedCallbackAction(
    val matchedCard: ei5<MatchedCard>,
    val onSelected: (Long?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelected(matchedCard.value.uid)
    }

}
