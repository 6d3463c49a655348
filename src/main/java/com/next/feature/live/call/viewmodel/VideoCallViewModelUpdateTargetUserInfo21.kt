/*
 * Update function that replaces the current MatchedCard with a card converted from the first
 * UserInfo in the stored list.
 */
package com.next.feature.live.call.viewmodel

import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.UserInfo

internal class VideoCallViewModelUpdateTargetUserInfo21(
    private val list: List<UserInfo>
) : Function1<Any, MatchedCard> {

    override fun invoke(value: Any): MatchedCard {
        val existingCard = value as MatchedCard
        // first() throws NoSuchElementException if the list is empty.
        val first = list.first()
        return UserInfo.toMatchedCard(first)
    }
}
