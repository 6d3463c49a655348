package app.data.response

import api.SerializedName

/**
 * 用户绑定信息
 *
 * @property phoneNumber 电话号码
 */
data class UserBindInfo(
    @SerializedName("phone")
    val phoneNumber: String = ""
)
