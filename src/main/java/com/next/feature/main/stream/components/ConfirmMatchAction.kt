/*
 * Click callback that sends the current card's isMatched flag and its toUserInfo() result to
 * onConfirm.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.State
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.UserInfo

internal class ConfirmMatchAction(
    val onConfirm: (Boolean, UserInfo) -> Unit,
    val matchedCard: State<MatchedCard>
) : () -> Unit {
    override fun invoke() {
        // Both values are read from the state when the click happens, not when this object is
        // built, so a card that changes later is still seen.
        onConfirm(
            matchedCard.value.isMatched,
            matchedCard.value.toUserInfo()
        )
    }
}
