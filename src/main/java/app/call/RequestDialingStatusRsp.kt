package app.call

import com.google.gson.annotations.SerializedName
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp

/**
 * 请求拨号状态响应
 */
data class RequestDialingStatusRsp(
    @SerializedName("initiator") val initiator: MatchedCard? = null,
    @SerializedName("room_info") val callInfo: RequestVideoCallRsp? = null
)
