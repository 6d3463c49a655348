/*
 * Call callback that accepts a channel type, matched card and call response and does nothing with
 * them.
 */
package com.next.feature.live.call.ui.floatwindow

import com.next.base.mediator.isp.RtmChannelType
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp

internal object OnCallNoOp : Function3<RtmChannelType, MatchedCard, RequestVideoCallRsp, Unit> {
    override fun invoke(channelType: RtmChannelType, card: MatchedCard, rsp: RequestVideoCallRsp) {
    }
}
