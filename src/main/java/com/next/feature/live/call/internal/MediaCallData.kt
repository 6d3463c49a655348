/*
 * Holds the parameters for starting an audio or video call: channel type, initiator card, call
 * info and option flags. Whether it is video comes from the channel type.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmChannelType
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp

/**
 * 音视频通话发起参数。
 */
data class MediaCallData(
    val type: RtmChannelType,
    val initiator: MatchedCard = MatchedCard(),
    val callInfo: RequestVideoCallRsp = RequestVideoCallRsp(),
    val highPush: Boolean = false,
    var isBot: Boolean = false,
    var faceBeauty: Boolean = false,
    var obj: Any? = null,
) {
    fun isVideoCall(): Boolean = type.isVideoCall()
}
