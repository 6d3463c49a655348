package app.call

import com.google.gson.annotations.SerializedName
import com.next.data.model.user.UserInfo

/**
 * 通话记录数据类
 */
data class DialingRecord(
    @SerializedName("user_info") val userInfo: UserInfo = UserInfo(),
    @SerializedName("talk_time") val talkTime: Long = 0,
    @SerializedName("room_type") val roomType: Int = 0,
    @SerializedName("call_ts") val callTs: Long? = 0,
)
