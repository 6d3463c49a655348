package app.data.response

import com.google.gson.annotations.SerializedName

/**
 * 随机昵称响应
 *
 * @property name 昵称
 */
data class RandomNameRsp(
    @SerializedName("name")
    val name: String = ""
)
