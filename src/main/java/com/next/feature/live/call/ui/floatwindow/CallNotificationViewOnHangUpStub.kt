/*
 * Supplies a handler with the three-argument onHangUp shape that ignores the channel type, card
 * and response, so calling it does nothing.
 */
package com.next.feature.live.call.ui.floatwindow

import com.next.base.mediator.isp.RtmChannelType
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp

// No-op default for onHangUp.
internal object CallNotificationViewOnHangUpStub : (RtmChannelType, MatchedCard, RequestVideoCallRsp) -> Unit {
    override fun invoke(type: RtmChannelType, card: MatchedCard, rsp: RequestVideoCallRsp) = Unit
}
