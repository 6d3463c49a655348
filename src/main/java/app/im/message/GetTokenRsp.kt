/*
 * Carries a token and its expire_time, defaulting to empty and zero.
 */
package app.im.message

import com.google.gson.annotations.SerializedName

data class GetTokenRsp(
    @SerializedName("token") val token: String = "",
    @SerializedName("expire_time") val expireTime: Long = 0L
)
