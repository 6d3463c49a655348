package app.data.response

import api.SerializedName

/**
 * 随机昵称响应
 *
 * @property name 昵称
 */
data class RandomNameRsp(
    @SerializedName("name")
    val name: String = ""
)
