/*
 * Gson model of one contact as sent by the server, keeping raw wire values and turning them into
 * typed values on read. The primary constructor maps each JSON key to a field, and the no-argument
 * constructor fills a placeholder card. The computed properties gender, onlineStatus, userTag and
 * isPremium decode the raw int, string and VIP fields each time they are read. No state is cached,
 * so each read reflects the current field values.
 */
package app.data.social

import com.next.data.model.relation.OnLineStatus
import com.next.data.model.relation.UserTag
import com.next.data.model.user.Country
import com.next.data.model.user.Gender
import com.next.data.model.user.NickName
import com.next.data.model.user.Outfit
import com.next.data.model.user.VipInfo
import com.next.data.model.user.VipType
import com.next.data.model.user.Voice

data class ContactCard(

    @com.google.gson.annotations.SerializedName("uid")
    val uid: Long,
    @com.google.gson.annotations.SerializedName("birthday")
    val birthday: String?,
    @com.google.gson.annotations.SerializedName("gender")
    val genderInt: Int,
    @com.google.gson.annotations.SerializedName("avatar")
    val avatar: String?,
    @com.google.gson.annotations.SerializedName("image_url")
    val imageUrl: String,
    @com.google.gson.annotations.SerializedName("nickname")
    val nickname: NickName,
    @com.google.gson.annotations.SerializedName("wealth")
    val wealth: Int,
    @com.google.gson.annotations.SerializedName("charm")
    val charm: Int,
    @com.google.gson.annotations.SerializedName("im_user_id")
    val imUid: String,
    @com.google.gson.annotations.SerializedName("vip_info")
    val vipInfo: VipInfo,
    @com.google.gson.annotations.SerializedName("audio")
    val voice: List<Voice>?,
    @com.google.gson.annotations.SerializedName("outfits")
    val outfits: List<Outfit>?,
    @com.google.gson.annotations.SerializedName("online_status")
    val onlineStatusInt: Int?,
    @com.google.gson.annotations.SerializedName("country")
    val country: Country,
    @com.google.gson.annotations.SerializedName("video_call_price")
    val videoCallPrice: Int?,
    @com.google.gson.annotations.SerializedName("user_tag")
    val tagStr: String
) {

    /**
     * Placeholder card with zero, empty or null values. Gson builds through a no-argument
     * constructor when one exists, so JSON keys that are absent keep these values.
     */
    constructor(): this(
        0L,
        "",
        0,
        "",
        "",
        NickName(),
        0,
        0,
        "",
        VipInfo(0),
        null,
        null,
        null,
        Country(),
        null,
        ""
    )

    /**
     * Codes 1, 2 and 3 map to Male, Female and Both, and any other code maps to Unset. For
     * example, 2 gives Female, while 0 or 7 gives Unset.
     */
    val gender: Gender get() {
        return when(this.genderInt) {
            1 -> Gender.Male
            2 -> Gender.Female
            3 -> Gender.Both
            else -> Gender.Unset
        }
    }

    val onlineStatus: OnLineStatus get() {
        // A missing status is treated as 0, so a null or an unknown code both read as OFFLINE.
        return when(this.onlineStatusInt ?: 0) {
            1 -> OnLineStatus.ONLINE
            2 -> OnLineStatus.BUSY
            else -> OnLineStatus.OFFLINE
        }
    }

    val userTag: UserTag get() {
        // The match is exact and case-sensitive, so "Hot" or an empty tag gives NONE.
        return when(tagStr) {
            "recharge" -> UserTag.RECHARGE
            "hot" -> UserTag.HOT
            "new" -> UserTag.NEW
            else -> UserTag.NONE
        }
    }
    val isPremium: Boolean get() {
        // Any exception thrown while reading vipType gives false instead of propagating.
        return try{
            vipInfo.vipType == VipType.Premium
        }catch (e: Exception){
            false
        }
    }

}
