package app.data.response

import com.google.gson.annotations.SerializedName
import com.next.data.model.user.HobbyTag

/**
 * 获取所有爱好
 */
data class AllHobbyTagsRsp(
    @SerializedName("all_hobbies") val hobbies: List<HobbyTag> = ArrayList()
)
