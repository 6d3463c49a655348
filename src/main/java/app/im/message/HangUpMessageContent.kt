package app.im.message

import api.SerializedName
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.UserInfo

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class HangUpMessageContent(
    @SerializedName("talk_time")
    val talkTime: Long = 0,
    @SerializedName("initiator")
    val initiator: UserInfo = UserInfo(),
    @SerializedName("room_info")
    val callInfo: RequestVideoCallRsp = RequestVideoCallRsp(),
) : ImEvent
