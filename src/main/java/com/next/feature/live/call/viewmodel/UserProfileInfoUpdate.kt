package com.next.feature.live.call.viewmodel

import app.data.response.VisitHomepageRsp
import app.ui.state.ChatState

// Update chat state with the chat price from the user profile
private class UserProfileInfoUpdate(
    private val response: VisitHomepageRsp
) : Function1<ChatState, ChatState> {
    override fun invoke(prev: ChatState): ChatState {
        // A missing userInfo or chatPrice sets chatPrice to null, clearing any earlier price.
        val price = response.userInfo?.chatPrice
        return prev.copy(
            chatPrice = price
        )
    }
}
