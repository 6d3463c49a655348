package app.im.message

import com.google.gson.annotations.SerializedName as fi

/**
 * Defaults leave an empty token with an expire time of zero.
 */
data class GetTokenRsp(
    @fi("token") val token: String = "",
    @fi("expire_time") val expireTime: Long = 0L
)
