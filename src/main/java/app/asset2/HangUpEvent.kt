/*
 * Gson model of a hang-up notice with call length, initiator and room details.
 */
package app.asset2

import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * When their keys are absent, the nested objects default to newly built empty instances.
 */
data class HangUpEvent(
    @SerializedName("talk_time")
    val talkTime: Long = 0L,
    @SerializedName("initiator")
    val initiator: UserInfo = UserInfo(),
    @SerializedName("room_info")
    val callInfo: RequestVideoCallRsp = RequestVideoCallRsp()
)
