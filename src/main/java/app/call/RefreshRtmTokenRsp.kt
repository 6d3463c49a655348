package app.call

import com.google.gson.annotations.SerializedName

/**
 * 刷新 RTM Token 响应
 */
data class RefreshRtmTokenRsp(
    @SerializedName("token") val token: String = "",
    @SerializedName("expire_at") val expireTime: Long = 0,
)
