/*
 * Gson model of an incoming video call with caller, room and auto hang-up settings.
 */
package app.asset2

import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.google.gson.annotations.SerializedName

/**
 * When their keys are absent, autoHangUp defaults to true and countDownTime to 30.
 */
data class VideoCallEvent(
    // 来电的发起者
    @SerializedName("initiator")
    val initiator: MatchedCard = MatchedCard(),
    // 视频房间信息
    @SerializedName("room_info")
    val callInfo: RequestVideoCallRsp = RequestVideoCallRsp(),
    @SerializedName("auto_hang_up")
    val autoHangUp: Boolean = true,
    @SerializedName("count_down_time")
    val countDownTime: Long = 30
)
