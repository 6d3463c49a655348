package app.call

import com.google.gson.annotations.SerializedName as FieldName
import com.next.data.model.user.UserInfo

/**
 * 通话记录数据类
 */
data class DialingRecord(
    @FieldName("user_info") val userInfo: UserInfo = UserInfo(),
    @FieldName("talk_time") val talkTime: Long = 0,
    @FieldName("room_type") val roomType: Int = 0,
    @FieldName("call_ts") val callTs: Long? = 0,
)
