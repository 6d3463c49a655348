package app.call

import com.google.gson.annotations.SerializedName as FieldName

/**
 * 刷新 RTM Token 响应
 */
data class RefreshRtmTokenRsp(
    @FieldName("token") val token: String = "",
    @FieldName("expire_at") val expireTime: Long = 0,
)
