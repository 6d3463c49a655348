/*
 * Card mapping that ignores its input card and builds a replacement from the held user list.
 */
package com.next.feature.live.call.viewmodel

import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.UserInfo

internal class UserListToCard(private val users: List<UserInfo>) : (MatchedCard) -> MatchedCard {
    /**
     * Only the first user is used; first() throws NoSuchElementException if users is empty.
     */
    override fun invoke(p1: MatchedCard): MatchedCard = UserInfo.toMatchedCard(users.first())
}
