package app.im.message

import com.next.data.model.user.Photo
import com.next.data.model.user.SocialAttrs
import com.next.data.model.user.UserInfo
import com.google.gson.annotations.SerializedName as fi

/**
 *  个人名片消息
 */
data class PersonalBusinessCardMessageContent(
    @fi("initiator") val initiator: UserInfo = UserInfo(),
    @fi("image_list") val imageList: List<Photo> = listOf(),
    @fi("social_attrs") val socialAttrs: SocialAttrs = SocialAttrs()
) : ImMapMessage {
    /**
     * This content never reports itself as sent or read, because both flags are fixed to false.
     */
    override fun isDelivered(): Boolean = false

    override fun isMarkedRead(): Boolean = false
}
