package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmChannelType
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp

/**
 * The call that the accepted screen shows: its channel type, the peer's card and, once the call
 * was requested, the room the server gave it.
 */
class CallInfo(
    val channelType: RtmChannelType,
    val partnerInfo: MatchedCard,
    val roomInfo: RequestVideoCallRsp? = null
)
