package app.data.response

import com.google.gson.annotations.SerializedName
import com.next.data.model.user.Country
import com.next.data.model.user.Gender

/**
 * 新用户信息
 * @property nickname 昵称
 * @property avatar 头像
 * @property gender 性别
 * @property interestedGender 感兴趣的性别
 * @property country 国家
 * @property birthday 生日
 */
data class NewUser(
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("gender")
    val gender: Gender = Gender.Unset,
    @SerializedName("interested_gender")
    val interestedGender: Gender = Gender.Unset,
    @SerializedName("country")
    val country: Country? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
)
