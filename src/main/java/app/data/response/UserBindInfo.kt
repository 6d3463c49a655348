package app.data.response

import com.google.gson.annotations.SerializedName

/**
 * 用户绑定信息
 *
 * @property phoneNumber 电话号码
 */
data class UserBindInfo(
    @SerializedName("phone")
    val phoneNumber: String = ""
)
