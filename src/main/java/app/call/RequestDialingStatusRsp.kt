package app.call

import com.google.gson.annotations.SerializedName as FieldName
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp

/**
 * 请求拨号状态响应
 */
data class RequestDialingStatusRsp(
    @FieldName("initiator") val initiator: MatchedCard? = null,
    @FieldName("room_info") val callInfo: RequestVideoCallRsp? = null
)
