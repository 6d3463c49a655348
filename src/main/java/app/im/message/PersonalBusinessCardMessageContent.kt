/*
 * Carries a personal business card message: the initiator's user info, a photo list and social
 * attributes, each defaulting to an empty instance.
 */
package app.im.message

import com.next.data.model.user.Photo
import com.next.data.model.user.SocialAttrs
import com.next.data.model.user.UserInfo
import com.google.gson.annotations.SerializedName

/**
 *  个人名片消息
 */
data class PersonalBusinessCardMessageContent(
    @SerializedName("initiator") val initiator: UserInfo = UserInfo(),
    @SerializedName("image_list") val imageList: List<Photo> = listOf(),
    @SerializedName("social_attrs") val socialAttrs: SocialAttrs = SocialAttrs()
) : ImMapMessage {
    /**
     * Hard-wired to false, since the content holds no delivery state.
     */
    override fun isDelivered(): Boolean = false

    override fun isMarkedRead(): Boolean = false
}
