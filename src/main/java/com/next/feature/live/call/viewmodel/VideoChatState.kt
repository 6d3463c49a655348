// Missing class, written from VideoChatViewModel: the in-call chat's state (peer profile, free chats, dice digit, chat price, the input's text).
package com.next.feature.live.call.viewmodel

import app.im.message.FreeChatInfo
import app.data.response.VisitHomepageRsp

data class VideoChatState(
    val userProfile: VisitHomepageRsp? = null,
    val freeChat: FreeChatInfo = FreeChatInfo(),
    val diceDigit: Int? = null,
    val chatPrice: Int? = null,
    val inputText: String = "",
)
